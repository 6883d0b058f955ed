/*
 * Tests the boot path. A BOOT_COMPLETED broadcast must enqueue the unique work named
 * daily_notification. Once the test driver marks its initial delay as met, the work must post one
 * notification whose tap intent opens SplashActivity with the daily-notification marker.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {

    @Test
    fun bootSchedulesTheDailyNotificationWhichOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // A SynchronousExecutor runs work on the calling thread, so setInitialDelayMet has run the
        // work by the time it returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // idle delivers the broadcast to its receiver, so the work is enqueued before the query.
        shadowOf(Looper.getMainLooper()).idle()

        // single also checks that exactly one work is under that unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notification").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        // savedIntent is the intent the notification's PendingIntent was built from.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals(NotificationHelper.FROM_NOTI_DAILY_GEN, opens.getIntExtra(NotificationHelper.FROM_NOTI, 0))
    }
}
