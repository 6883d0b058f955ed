package com.ai.outfits.dressup.tryon.change.clothes.design.work

import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import androidx.work.WorkInfo
import androidx.work.testing.TestWorkerBuilder
import com.ai.outfits.dressup.tryon.change.clothes.design.service.NotificationHelper
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.SplashActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FileObserverWorkerTest {

    @Test
    fun newImageWhileAppInBackgroundPostsNotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val worker = TestWorkerBuilder<FileObserverWorker>(app, Executors.newSingleThreadExecutor()).build()
        val run = thread { worker.doWork() }
        Thread.sleep(500)

        Common.isAppRunning = true
        File(camera, "in_front.png").writeBytes(byteArrayOf(1))
        Thread.sleep(1000)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        Common.isAppRunning = false
        File(camera, "new_photo.png").writeBytes(byteArrayOf(1))
        var waited = 0
        while (shadowOf(manager).allNotifications.isEmpty() && waited++ < 50) Thread.sleep(100)
        val opens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals(NotificationHelper.FROM_NOTI_NEW_FILE, opens.getIntExtra(NotificationHelper.FROM_NOTI, 0))

        worker.stop(WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        run.join(15000)
        assertFalse(run.isAlive)
    }
}
