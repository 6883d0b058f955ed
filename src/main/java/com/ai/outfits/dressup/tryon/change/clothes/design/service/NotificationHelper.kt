/*
 * Builds and posts three kinds of notification: a reminder with no image, and two that show a
 * thumbnail of an image file. Each sender logs an analytics event, gets a context localized to the
 * stored language, creates its high-importance channel and fills a small and a large RemoteViews
 * layout. The tap intent restarts SplashActivity in a new task and carries a FROM_NOTI code naming
 * the sender. Common.setHistoryRecent is told which kind was posted at posting time, not on tap.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.SplashActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import java.io.File
import java.util.Locale

object NotificationHelper {
    private fun getResizedBitmap(context: Context,imagePath: String): Bitmap? {

        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        val targetSize = 512 // Kich thước mong muốn
        // Sample size is the larger of width/512 and height/512 in integer division, so a
        // 2048×1536 image gives max(4, 3) = 4 and decodes to about 512×384. An image under 512 on
        // both sides gives 0, which the decoder treats as 1 (full size). Values such as 3 are
        // rounded down to a power of two.
        val scaleFactor = (options.outWidth / targetSize).coerceAtLeast(options.outHeight / targetSize)
        val finalOptions = BitmapFactory.Options().apply { inSampleSize = scaleFactor }

        // The full decode happens only when Common.checkPermission returns true; otherwise null is
        // returned and the callers show the placeholder.
        return if (Common.checkPermission(context)) BitmapFactory.decodeFile(imagePath, finalOptions) else null
    }
    private fun isPocoDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val brand = Build.BRAND.lowercase(Locale.getDefault())

        return manufacturer.contains("poco") || brand.contains("poco")
    }

    /**
     * API 33 and later, or a device whose manufacturer or brand contains "poco", gets logo_noti_1
     * as the small icon; all others get img_logo_round.
     */
    private fun getIconLogo(): Int {
        return if (Build.VERSION.SDK_INT >= 33 || isPocoDevice()) R.drawable.logo_noti_1 else R.drawable.img_logo_round
    }

    private fun createLocalizedContext(context: Context): Context {
        val langStr = Common.getLang(context)
        val locale = langStr?.let {
            Locale(it)
        }
        if (locale != null) {
            // Locale.setDefault changes the process-wide default, not only the returned context;
            // with no stored language the default is kept.
            Locale.setDefault(locale)
        }
        val config: Configuration = context.resources.configuration
        config.setLocale(locale)

        // Strings resolved through the returned context come out in the stored language, which is
        // why every text below is read from localizedContext.
        return context.createConfigurationContext(config)
    }
    private fun getFileNameFromPath(path: String): String {
        return File(path).name
    }
    const val FROM_NOTI_FLASH_RECENT =2
    fun sendNotificationFlashRecent(context: Context) {
        // A set onClickRequestPer flag suppresses exactly one notification and is then cleared, so
        // the next call posts normally.
        if (Common.onClickRequestPer){
            Common.onClickRequestPer=false
            return
        }
        Common.logEventFirebase(context,"noti_multitask_show")
        val localizedContext = createLocalizedContext(context)
        val notificationManager = localizedContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "FROM_NOTI_FLASH_RECENT"
        val channelName = "ChannelNotiMultitasking"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance)
        // Records this kind under the channel id string before posting, whether or not the
        // notification is ever tapped.
        Common.setHistoryRecent(context, channelId)
        // Re-creating an existing channel id on later calls is harmless; the platform keeps the
        // importance first registered for that id.
        notificationManager.createNotificationChannel(channel)
        val largeView = RemoteViews(localizedContext.packageName, R.layout.notification_open_file)
        largeView.setTextViewText(R.id.fileName,localizedContext.getString(R.string.just_about_finish) )
        largeView.setTextViewText(R.id.title, localizedContext.getString(R.string.your_fresh_look))
        largeView.setTextViewText(R.id.tvContinue, localizedContext.getString(R.string.check_now))

        val smallView = RemoteViews(localizedContext.packageName, R.layout.notification_open_file_small)
        smallView.setTextViewText(R.id.fileName, localizedContext.getString(R.string.just_about_finish))
        smallView.setTextViewText(R.id.title,localizedContext.getString(R.string.your_fresh_look))
        // This reminder has no image, so the icon slot is hidden but keeps its space (INVISIBLE,
        // not GONE).
        largeView.setViewVisibility(R.id.icFile, View.INVISIBLE)
        smallView.setViewVisibility(R.id.icFile, View.INVISIBLE)

        val intent = Intent(localizedContext, SplashActivity::class.java).apply {
            putExtra(FROM_NOTI, FROM_NOTI_FLASH_RECENT)
            // CLEAR_TASK together with NEW_TASK drops the existing task, so a tap always starts
            // again from SplashActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request codes 1, 2 and 3 keep one PendingIntent per sender. Extras do not count when
        // intents are matched, so a shared code would reuse the first PendingIntent together with
        // its FROM_NOTI value.
        val pendingIntent = PendingIntent.getActivity(
            localizedContext, 1, intent, PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(localizedContext, channelId)
            .setContentTitle(localizedContext.getString(R.string.just_about_finish))
            .setContentText(localizedContext.getString(R.string.your_fresh_look))
            .setSmallIcon(getIconLogo())
            .setCustomContentView(smallView)
            .setCustomBigContentView(largeView)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // A fixed id means a new post of this kind replaces the previous one instead of stacking.
        notificationManager.notify(123142, notification)
    }

    /**
     * Extra key under which every tap intent carries its sender's FROM_NOTI_* code.
     */
    const val FROM_NOTI = "FROM_NOTI"
    const val FROM_NOTI_SCREENSHOT =3
    fun sendNotificationScreenShot(context: Context,filePath: String) {
        Common.logEventFirebase(context,"noti_new_screenshot_show")
        val localizedContext = createLocalizedContext(context)
        val notificationManager = localizedContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "pdf_monitor_channel"
        val channelName = "ChannelNotiViewFile"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance)
        notificationManager.createNotificationChannel(channel)

        val largeView = RemoteViews(localizedContext.packageName, R.layout.notification_open_file)
        val smallView = RemoteViews(localizedContext.packageName, R.layout.notification_open_file_small)

        largeView.setTextViewText(R.id.fileName, localizedContext.getString(R.string.a_new_screenshot))
        largeView.setTextViewText(R.id.title,localizedContext.getString(R.string.bridal_dress_elegant_))

        smallView.setTextViewText(R.id.fileName, localizedContext.getString(R.string.a_new_screenshot))
        smallView.setTextViewText(R.id.title, localizedContext.getString(R.string.bridal_dress_elegant_))

        try {
            // A null bitmap and any exception while decoding both fall back to the image__no
            // placeholder in both views.
            val bitmap = getResizedBitmap(context,filePath)
            if (bitmap != null) {
                largeView.setImageViewBitmap(R.id.icFile, bitmap)
                smallView.setImageViewBitmap(R.id.icFile, bitmap)
            } else {
                largeView.setImageViewResource(R.id.icFile, R.drawable.image__no)
                smallView.setImageViewResource(R.id.icFile, R.drawable.image__no)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            largeView.setImageViewResource(R.id.icFile, R.drawable.image__no)
            smallView.setImageViewResource(R.id.icFile, R.drawable.image__no)
        }

        val intent = Intent(localizedContext, SplashActivity::class.java).apply {
            putExtra(FROM_NOTI, FROM_NOTI_SCREENSHOT)
            // Runs inside apply when the intent is built, so it records the screenshot kind each
            // time the notification is posted.
            Common.setHistoryRecent(context, "FROM_NOTI_SCREENSHOT")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = PendingIntent.getActivity(
            localizedContext, 2, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(localizedContext, channelId)
            .setContentTitle(localizedContext.getString(R.string.a_new_screenshot))
            .setContentText(localizedContext.getString(R.string.bridal_dress_elegant_))
            .setSmallIcon(getIconLogo())
            .setCustomContentView(smallView)
            .setCustomBigContentView(largeView)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // Fixed id again, so a newer screenshot notification replaces the older one.
        notificationManager.notify(170901, notification)
    }
    const val FROM_NOTI_NEW_FILE =1
    fun showNotification(context: Context,filePath: String) {
        Common.logEventFirebase(context,"noti_new_image_added_show")
        val localizedContext = createLocalizedContext(context)
        val notificationManager = localizedContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "download_channel"
        val channel = NotificationChannel(channelId, "ChannelDownload", NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(channel)

        val largeView = RemoteViews(localizedContext.packageName, R.layout.notification_open_file)
        val smallView = RemoteViews(localizedContext.packageName, R.layout.notification_open_file_small)

        largeView.setTextViewText(R.id.fileName, localizedContext.getString(R.string.a_new_photo))
        largeView.setTextViewText(R.id.title, localizedContext.getString(R.string.this_new_photo))

        smallView.setTextViewText(R.id.fileName, localizedContext.getString(R.string.a_new_photo))
        smallView.setTextViewText(R.id.title, localizedContext.getString(R.string.this_new_photo))

        try {
            val bitmap =  getResizedBitmap(context,filePath)
            if (bitmap != null) {
                largeView.setImageViewBitmap(R.id.icFile, bitmap)
                smallView.setImageViewBitmap(R.id.icFile, bitmap)
            } else {
                largeView.setImageViewResource(R.id.icFile, R.drawable.image__no)
                smallView.setImageViewResource(R.id.icFile, R.drawable.image__no)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            largeView.setImageViewResource(R.id.icFile, R.drawable.image__no)
            smallView.setImageViewResource(R.id.icFile, R.drawable.image__no)
        }

        val intent = Intent(localizedContext, SplashActivity::class.java).apply {
            Common.setHistoryRecent(context, "FROM_NOTI_NEW_FILE")
            putExtra(FROM_NOTI, FROM_NOTI_NEW_FILE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            localizedContext, 3, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(localizedContext, channelId)
            .setSmallIcon(getIconLogo())
            .setContentTitle(localizedContext.getString(R.string.a_new_photo))
            .setContentText(localizedContext.getString(R.string.this_new_photo))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(smallView)
            .setCustomBigContentView(largeView)
            .setAutoCancel(true)
            .setOngoing(false)
            .setContentIntent(pendingIntent)

        // The id comes from the current time truncated to an Int, so each new photo gets its own
        // notification rather than replacing the last one.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    const val FROM_NOTI_DAILY_GEN =4
}
