/*
 * Central app-wide helper object: SharedPreferences-backed flags and counters, in-memory screen
 * state, image conversion (URI, URL or ImageView to Bitmap, Bitmap to Base64), permission checks,
 * analytics logging, a rating dialog and a daily 8 AM notification. Every persisted value lives in
 * one preferences file named after the package, opened with MODE_MULTI_PROCESS, and each getter
 * supplies its own default. Image data flows from a URI or URL through BitmapFactory and then
 * through a compress-and-Base64 step on the IO dispatcher. The notification path runs
 * showNotification, which first re-enqueues the unique "daily_notification" WorkManager request
 * for the next 8 AM and only then decides whether to post. That check reads the free-generate
 * counters and the first-open-notification flag.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.widget.ImageView

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.admob.max.dktlibrary.AppOpenManager
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.service.NotificationHelper
import com.ai.outfits.dressup.tryon.change.clothes.design.service.NotificationWorker
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.SplashActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.ResultActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.ShapeAndPaint
import com.ai.outfits.dressup.tryon.change.clothes.design.work.FileObserverWorker
import com.applovin.sdk.AppLovinSdkUtils
import com.example.ratingdialog.RatingDialog
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.Stack
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a Kotlin object, each plain var below is a single process-wide value that resets when the
 * process restarts, while the get/set pairs survive through SharedPreferences.
 */
object Common {

    /**
     * Timestamp in milliseconds of the last click accepted by singleClick1s. It starts at 0, so
     * the first call always passes.
     */
    private var timeLast = 0L
    var isAppRunning: Boolean = false
    var isBought: Boolean = false
    var isDebug: Boolean = false

    /**
     * Plain substring test, so digit may be any string. An empty digit always returns true,
     * because every string contains the empty string.
     */
    fun containsDigit(input: String, digit: String): Boolean {
        return input.contains(digit)
    }
    /**
     * Fits the bitmap inside maxWidth x maxHeight while keeping its aspect ratio, and can scale up
     * as well as down. For 2000x1000 into 896x896, the ratio is 2.0 and calculatedHeight is 448,
     * so the result is 896x448. For 1000x2000, calculatedHeight is 1792, which exceeds 896, so the
     * width becomes 448 and the result is 448x896.
     */
    fun resizeBitmap(originalBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var width = maxWidth
        var height = maxHeight
        val aspectRatio = originalBitmap.width.toFloat() / originalBitmap.height.toFloat()
        val calculatedHeight = (maxWidth / aspectRatio).toInt()

        // toInt truncates, so a side can come out one pixel short of the exact ratio.
        if (calculatedHeight > maxHeight) {
            width = (maxHeight * aspectRatio).toInt()
        } else {
            height = calculatedHeight
        }

        return Bitmap.createScaledBitmap(originalBitmap, width, height, true)
    }

    fun setFirstOpenNotification(mContext: Context, new: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putBoolean("KEY_First_Open_Notification", new).apply()
    }

    /**
     * Defaults to true before anything is stored, so the first showNotification call passes its
     * gate and then clears this flag.
     */
    fun getFirstOpenNotification(mContext: Context): Boolean {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean("KEY_First_Open_Notification", true)
    }

    fun setToken(mContext: Context, new: String?) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putString("KEY_TokenChangeClothes", new).apply()
    }
    /**
     * Returns the empty default when no token is stored. With SharedPreferences, putting a null
     * string removes the key, so setToken(null) also leads back to the default.
     */
    fun getToken(mContext: Context): String {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getString("KEY_TokenChangeClothes", "").toString()
    }
    // Marks the stored token as used by a generate request (TryOutfitActivity, on success and failure).
    fun setTokenUse(mContext: Context) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putBoolean("KEY_TokenUse", true).apply()
    }

    fun setLang(mContext: Context, new: String?) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putString("KEY_LANG", new).apply()


    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    fun getLang(mContext: Context): String? {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getString("KEY_LANG"
            , "en")
    }



    /**
     * Unlike the other first-open flags, this one defaults to false.
     */
    fun getFirstOpenTip(mContext: Context): Boolean {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean("KEY_FirstOpenTip", false)
    }
    fun setFirstOpenTip(mContext: Context, new: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putBoolean("KEY_FirstOpenTip", new).apply()
    }


    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line breaks
     * into the output, and receivers must accept wrapped Base64.
     */
    fun convertBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Picks READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below that. The !!
     * means a null context throws instead of returning false.
     */
    fun checkPermission(mContext: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.READ_MEDIA_IMAGES)
            permission == PackageManager.PERMISSION_GRANTED
        } else {
            val permission = ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.READ_EXTERNAL_STORAGE)
            permission == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkStoragePermission(context: Context): Boolean {
        // On API 34+, either the full image permission or the user-selected (partial) permission
        // is enough, as in TryOnFragment's permission callback. checkPermission above looks only
        // at READ_MEDIA_IMAGES.
        return if (Build.VERSION.SDK_INT >= 34) {
            val hasMediaImages = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED)
            val hasVisualUserSelected = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    == PackageManager.PERMISSION_GRANTED)
            hasMediaImages || hasVisualUserSelected
        } else if (Build.VERSION.SDK_INT >= 33) {
            (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED)
        } else {
            (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
        }
    }

    // Returns true once per calendar day and stores today's date
    private fun isNewDay(context: Context):Boolean{
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        val lastSavedDate = prefs.getString("lastSavedDate", null)
        val currentDate = LocalDate.now()
        // LocalDate.toString gives an ISO yyyy-MM-dd string. A missing value (null) never matches,
        // so the first call ever returns true. The write inside this branch means a second call on
        // the same day returns false, so callers must call this once per check.
        return if (lastSavedDate != currentDate.toString()) {
            prefs.edit().putString("lastSavedDate", currentDate.toString()).apply()
            true
        } else {
            false
        }
    }
    /**
     * The && short-circuits, so isNewDay runs and records the date only after 8:00. For example, a
     * call at 07:59 returns false without consuming the day, a call at 08:05 returns true and
     * stores today, and a call at 09:00 returns false. isAfter is strict, so exactly 08:00:00.000
     * also returns false.
     */
    fun isPassedEightAM(context: Context): Boolean {
        val nowDateTime = LocalDateTime.now()
        val todayEight = LocalDateTime.of(nowDateTime.toLocalDate(), LocalTime.of(8, 0))
        return nowDateTime.isAfter(todayEight) && isNewDay(context)
    }

    const val LIMIT_IMAGE_SIZE = 896

    /**
     * Decodes the full-resolution image with no sampling. It returns null when the URI cannot be
     * opened (an IOException, caught here) or when BitmapFactory cannot decode the data.
     */
    fun uriToBitmap(context: Context, selectedFileUri: Uri): Bitmap? {
        val contentResolver = context.contentResolver
        try {
            // lấy file descriptor
            val parcelFileDescriptor: ParcelFileDescriptor? =
                contentResolver.openFileDescriptor(selectedFileUri, "r")
            val fileDescriptor: FileDescriptor = parcelFileDescriptor!!.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            // The descriptor is closed only after decoding, because decodeFileDescriptor reads
            // from it synchronously.
            parcelFileDescriptor.close()
            return image
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
    fun getPosition(mContext: Context): Int {
        // -1 means no position has been saved yet.
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("KEY_POSITION", -1)
    }
    fun setPosition(mContext: Context, position: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("KEY_POSITION", position).apply()
    }

    fun getHistoryRecent(mContext: Context): String {
        // Defaults to "Home". showNotification overwrites it with "FROM_NOTI_DAILY_GEN" before
        // posting.
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getString("KEY_HISTORY_RECENT", "Home")
            .toString()
    }
    fun setHistoryRecent(mContext: Context, historyRecent: String) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).edit()
            .putString("KEY_HISTORY_RECENT", historyRecent).apply()
    }

    fun setFirstOpenIntro(mContext: Context, FirstOpenIntro: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).edit()
            .putBoolean("KEY_First_Open_Intro", FirstOpenIntro).apply()
    }

    /**
     * This flag and the First_Open_Language and First_Open_App flags below default to true until a
     * setter writes false.
     */
    fun getFirstOpenIntro(mContext: Context): Boolean {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean(
            "KEY_First_Open_Intro",
            true
        )
    }

    fun setFirstOpenLanguage(mContext: Context, firstOpenLanguage: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).edit()
            .putBoolean(
                "KEY_First_Open_Language", firstOpenLanguage
            ).apply()
    }

    fun getFirstOpenLanguage(mContext: Context): Boolean {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean(
            "KEY_First_Open_Language", true
        )
    }

    fun getFirstOpenApp(mContext: Context): Boolean {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean(
            "KEY_First_Open_App", true
        )
    }

    fun setFirstOpenApp(mContext: Context, first: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).edit()
            .putBoolean("KEY_First_Open_App", first).apply()
    }

    var countShowAlarmPermission = 0

    var isTabFemale = true



    /**
     * event must be non-null, because the !! throws on null.
     */
    fun logEventFirebase(context: Context, event: String?) {
        // The logged name replaces spaces with underscores and adds "_148", so "noti free daily"
        // becomes "noti_free_daily_148".
        Log.d("===Event", event!!.replace(" ", "_") + "_148")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        // The onEvent parameter carries the simple class name of whatever Context was passed, so
        // the same event logged from an Activity and from the Application reports different
        // values.
        bundle.putString("onEvent", context.javaClass.simpleName)
        mFirebaseAnalytics.logEvent(event.replace(" ", "_") + "_148", bundle)
    }



    /**
     * Shared debounce across the whole app, because timeLast lives in this object. Calls at t=5000
     * (accepted), t=5800 (rejected) and t=6001 (accepted) show the pattern. Rejected calls do not
     * move timeLast, and the comparison is strict, so a call exactly 1000 ms later is rejected.
     */
    fun singleClick1s(): Boolean {
        return if (System.currentTimeMillis() - timeLast > 1000) {
            timeLast = System.currentTimeMillis()
            true
        } else {
            false
        }
    }

    var isShowRate: Boolean = false
    var openAppFromNoti: Boolean = false

    /**
     * Builds the dialog on the calling thread and shows it on the UI thread. Any exception thrown
     * while building is swallowed, so a failure shows nothing.
     */
    fun showDialogRate(context: Activity) {
        try {
            val ratingDialog = RatingDialog.Builder(context)
                .session(1)
                .date(1)
                .setNameApp(context.getString(R.string.app_name))
                .setIcon(R.drawable.img_logo)
                .setEmail("feedback@mail.example")
                .isShowButtonLater(true)
                .isClickLaterDismiss(true)
                .setTextButtonLater("Maybe Later")
                .setOnlickMaybeLate {
                    // Both the "Maybe Later" and the rate callbacks make the same AppOpenManager
                    // call with ResultActivity.
                    AppOpenManager.getInstance().disableAppResumeWithActivity(
                        ResultActivity::class.java
                    )
                }
                .setDeviceInfo(
                    "1.4.8", Build.VERSION.SDK_INT.toString(),
                    Build.MANUFACTURER + "_" + Build.MODEL
                )
                .setOnlickRate {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(
                        ResultActivity::class.java
                    )
                }
                .ratingButtonColor(R.color.black)
                .ignoreRated(false)
                .build()
            // Touches outside the dialog do not dismiss it, so the user has to act through its
            // buttons.
            ratingDialog.setCanceledOnTouchOutside(false)
            AppLovinSdkUtils.runOnUiThread {
                // The check runs inside the posted block because the activity can start finishing
                // between posting and running, and showing a dialog on a finishing activity is not
                // allowed.
                if (context.isFinishing) {
                    return@runOnUiThread
                }
                ratingDialog.show()
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * Both LiveData fields start with no value (null) until something posts a Stack.
     */
    val listenListDraw: MutableLiveData<Stack<ShapeAndPaint>> = MutableLiveData()
    val listenListDrawByHand: MutableLiveData<Stack<ShapeAndPaint>> = MutableLiveData()



    var onClickRequestPer = false
    var onClickDownload = false

    fun isMimeTypeAllowedImage(filePath: String): Boolean {
        // The MIME type comes from FileObserverWorker.getMimeType. A null result is rejected, and
        // only these five exact strings pass, so a value such as "image/heic" returns false.
        return FileObserverWorker.getMimeType(filePath)?.let {
            when (it) {
                "image/png", "image/jpeg", "image/gif",
                "image/bmp", "image/webp" -> true
                else -> false
            }
        } ?: false
    }





    var maskModelCustom: Bitmap? = null

    fun isScreenshot(filePath: String): Boolean {
        // Locale.ROOT keeps lowercasing independent of the device locale. A match anywhere in the
        // path counts, including directory names, so "/Pictures/Screenshots/a.png" returns true.
        val lowercasePath =
            filePath.lowercase(Locale.ROOT) // Convert to lowercase for case-insensitive comparison
        return lowercasePath.contains("screenshot") ||
                lowercasePath.contains("screenshots") ||
                lowercasePath.contains("xrecorder")
    }

    var isShowTips: Boolean = true





    /**
     * These fields are in-memory only and fall back to these defaults after a process restart,
     * unlike the preference-backed values.
     */
    var urlImage: String = ""
    var moneyYear: String = ""
    var categoryName: String = ""
    var id: String = ""

    var gender: String = "Men"
    var categoryNameSelectHome: String = ""
    fun setCheckIAP(mContext: Context, check: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putBoolean("KEY_IAP", check).apply()
    }

    fun getCheckIAP(mContext: Context): Boolean {
        // Defaults to false when no purchase state has been stored.
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean("KEY_IAP", false)
    }

    /**
     * The counter pairs below all default to 0, except NUMBER_COIN_FREE, which defaults to 3. The
     * key strings are used as they stand, so changing one leaves values already stored under the
     * old key unread. showNotification reads this value together with COUNT_FREE_GENERATE.
     */
    fun get_REMOTE_COUNT_FREE_GENERATE(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("FREE_GENERATE_200525", 0)
    }
    fun set_REMOTE_COUNT_FREE_GENERATE(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("FREE_GENERATE_200525", count).apply()
    }

    fun get_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("FREE_GENERATE_COUNTRY_NO_COIN", 0)
    }
    fun set_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("FREE_GENERATE_COUNTRY_NO_COIN", count).apply()
    }

    fun get_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("COUNT_FREE_GEMERATE_COUNTRY_NO_COIN", 0)
    }
    fun set_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("COUNT_FREE_GEMERATE_COUNTRY_NO_COIN", count).apply()
    }

    fun get_VIEW_RESULT_200525(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("VIEW_RESULT_200525", 0)
    }
    fun set_VIEW_RESULT_200525(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("VIEW_RESULT_200525", count).apply()
    }

    fun get_COUNT_FREE_GENERATE(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("COUNT_FREE_GENERATE", 0)
    }
    fun set_COUNT_FREE_GENERATE(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("COUNT_FREE_GENERATE", count).apply()
    }

    fun get_NUMBER_COIN_FREE(mContext: Context): Int {
        // Defaults to 3 before any value is written.
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("NUMBER_COIN_FREE", 3)
    }
    fun set_NUMBER_COIN_FREE(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("NUMBER_COIN_FREE", count).apply()
    }

    fun get_UPLOAD_OUTFIT(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("UPLOAD_OUTFIT", 0)
    }
    fun set_UPLOAD_OUTFIT(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("UPLOAD_OUTFIT", count).apply()
    }

    fun get_VIEW_DOWNLOAD_IMAGE_200525(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("VIEW_DOWNLOAD_IMAGE_200525", 0)
    }
    fun set_VIEW_DOWNLOAD_IMAGE_200525(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("VIEW_DOWNLOAD_IMAGE_200525", count).apply()
    }

    fun get_VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525", 0)
    }
    fun set_VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525", count).apply()
    }

    fun get_FREE_COIN_VIEW_RESULT_200525(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("FREE_COIN_VIEW_RESULT_200525", 0)
    }
    fun set_FREE_COIN_VIEW_RESULT_200525(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("FREE_COIN_VIEW_RESULT_200525", count).apply()
    }

    fun get_FREE_COINT_UPLOAD_OUTFIT(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("FREE_COINT_UPLOAD_OUTFIT", 0)
    }
    fun set_FREE_COINT_UPLOAD_OUTFIT(mContext: Context, count: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("FREE_COINT_UPLOAD_OUTFIT", count).apply()
    }

    fun getDate(mContext: Context): Int {
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("KEY_DATE", 0)
    }
    fun setDate(mContext: Context, date: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("KEY_DATE", date).apply()
    }

    fun getPreLanguageflag(mContext: Context): Int {
        // The default is the resource id of R.drawable.ic_korean, stored and returned as a plain
        // Int.
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getInt("KEY_FLAG_Language", R.drawable.ic_korean)
    }
    fun setPreLanguageflag(mContext: Context, flag: Int) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putInt("KEY_FLAG_Language", flag).apply()
    }

    fun setCheckCountryNoCoin(mContext: Context, check: Boolean) {
        mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS)
            .edit().putBoolean("KEY_COUNTRY_NO_COIN", check).apply()
    }

    fun getCheckCountryNoCoin(mContext: Context): Boolean {
        // Defaults to false when nothing has been stored.
        return mContext.getSharedPreferences(mContext.packageName,Context.MODE_MULTI_PROCESS).getBoolean("KEY_COUNTRY_NO_COIN", false)
    }

    /**
     * Tries three sources in order: a BitmapDrawable's bitmap, layer 1 of a TransitionDrawable,
     * and finally a render of the view. A null drawable or any other drawable type goes straight
     * to drawToBitmap, which throws if the view has not been laid out. The first two paths return
     * the drawable's own Bitmap object rather than a new one.
     */
    fun getBitmapFromImageView(imageView: ImageView): Bitmap {
        val drawable = imageView.drawable
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is TransitionDrawable) {
            val layerDrawable = drawable.getDrawable(1) // Lấy ảnh mới (layer 1)
            if (layerDrawable is BitmapDrawable) {
                return layerDrawable.bitmap
            }
        }

        // Nếu không lấy được bitmap từ Drawable, thử lấy từ View
        return imageView.drawToBitmap()
    }

    /**
     * Queues one run of NotificationWorker at the next 8 AM. At 07:30 the delay is 30 minutes. At
     * 09:00 the target moves to tomorrow, so the delay is about 23 hours.
     */
    fun scheduleDailyNotification(context: Context) {
        val now = Calendar.getInstance()
        // Milliseconds are not reset, so the target keeps the current millisecond-of-second.
        val targetTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8) // Đặt thời gian
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // Nếu thời gian hiện tại vượt quá 8h sáng hôm đó, đặt lịch cho ngày tiếp theo
        if (now.after(targetTime)) {
            targetTime.add(Calendar.DAY_OF_YEAR, 1)
        }

        // The delay is measured from a fresh clock reading, slightly after the now snapshot used
        // for the comparison above.
        val initialDelay = targetTime.timeInMillis - System.currentTimeMillis()

        // Tạo WorkRequest
        val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInputData(workDataOf("title" to ""))
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .build()

        // Đặt WorkRequest
        WorkManager.getInstance(context).enqueueUniqueWork(
            "daily_notification",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
    /**
     * Returns the epoch milliseconds of 8:00 tomorrow in the device's default zone. It always
     * targets tomorrow, even when called before 8 AM today.
     */
    fun getNextDayMorning(): Long {
        val tomorrow = LocalDate.now().plusDays(1) // Lấy ngày hôm sau
        val morning8AM = LocalDateTime.of(tomorrow, LocalTime.of(8, 0)) // Đặt lịch vào lúc 8AM hôm sau

        // Chuyển sang mili giây
        return morning8AM.atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    fun showNotification(context: Context, title: String, message: String) {
        Log.d("ádsadds", "showNotification: ")
        // Rescheduling happens before the gate, so the next day's run stays queued even when this
        // call returns early.
        scheduleDailyNotification(context)
        // The check uses integer division. With a remote count of 5, the threshold is 2: a count
        // of 1 skips the notification once the first-open flag is false, and a count of 2 shows
        // it. With a remote count of 0 or 1, the threshold is 0, so the notification is always
        // shown.
        if(get_COUNT_FREE_GENERATE(context) < Common.get_REMOTE_COUNT_FREE_GENERATE(context)/2 &&!getFirstOpenNotification(context)){
            return
        }
        // Clearing the flag here means only the first call bypasses the counter check.
        setFirstOpenNotification(context,false)
        // Tạo Notification Channel (cần cho Android 8.0 trở lên)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "daily_notification_channel"
        val channelName = "Daily Notifications"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        // Creating a channel whose id already exists does not change its importance, so repeated
        // calls are harmless.
        notificationManager.createNotificationChannel(channel)
        // This is written when the notification is posted, before the user taps it.
        setHistoryRecent(context, "FROM_NOTI_DAILY_GEN")


        // The task flags replace any existing back stack with SplashActivity. The extra marks the
        // launch as coming from the daily notification.
        val notificationIntent = Intent(context, SplashActivity::class.java).apply {
            // Mở activity trong task mới và xóa task cũ
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NotificationHelper.FROM_NOTI, NotificationHelper.FROM_NOTI_DAILY_GEN)
        }
        logEventFirebase(context,"noti_free_daily_gen")

        // Tạo PendingIntent cho thông báo
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Tạo Notification
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.img_logo)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // Hiển thị Notification
        notificationManager.notify(
            (0..10000).random(),
            notification
        )
    }
    /**
     * Decodes the image at full size, then re-encodes it through encodeImage as JPEG at quality
     * 75. It returns null when the stream cannot be decoded or when any exception occurs.
     */
    suspend fun imageToBase64(context: Context,imageUri: Uri): String? {
        return withContext(Dispatchers.IO) {
            try {
                val imageStream = context.contentResolver.openInputStream(imageUri)
                val bitmap = imageStream.use { BitmapFactory.decodeStream(it) } ?: return@withContext null
                encodeImage(bitmap)
            } catch (e: Exception) {
                null
            }
        }
    }
    /**
     * Below Android 13 this always returns true, because POST_NOTIFICATIONS does not exist before
     * that version.
     */
    fun hasPostNotificationsPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            // Đối với Android dưới 13, không cần quyền POST_NOTIFICATIONS
            true
        }
    }
    /**
     * JPEG at quality 75 drops any alpha channel. The Base64 output uses DEFAULT, which wraps
     * lines. It returns null if compression throws.
     */
    suspend fun encodeImage(bm: Bitmap): String? {
        return withContext(Dispatchers.IO){
            try {
                val baos = ByteArrayOutputStream()
                bm.compress(Bitmap.CompressFormat.JPEG, 75, baos)
                val b = baos.toByteArray()
                baos.close()
                Base64.encodeToString(b, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Unlike the other encoders here, failure returns an empty string rather than null. A URL that
     * does not decode to an image makes bitmap null, and the compress call then throws; the catch
     * turns that into an empty string.
     */
    suspend fun convertUrlToBase64(imageUrl: String): String? {
        return withContext(Dispatchers.IO) {
            var base64String: String? = ""
            try {
                // Relaxes the StrictMode policy on the current worker thread before the network
                // read.
                val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)

                val url = URL(imageUrl)
                val inputStream: InputStream = url.openConnection().getInputStream()
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                val outputStream = ByteArrayOutputStream()
                // Re-encodes as JPEG at quality 100, so the output can be larger than the
                // downloaded file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val byteArray = outputStream.toByteArray()
                base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
            } catch (e: Exception) {
                // Xử lý lỗi khi chuyển đổi hoặc tải hình ảnh
                base64String = ""
            }
            base64String
        }
    }
}
