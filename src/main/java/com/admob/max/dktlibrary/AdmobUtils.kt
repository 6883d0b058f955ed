package com.admob.max.dktlibrary

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.admob.max.dktlibrary.utils.admod.callback.MobileAdsListener

object AdmobUtils {
    /** True when a network connection is up. */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Reports the ads SDK ready through listener on the main thread; it needs no set-up here.
     */
    fun initAdmob(
        activity: Activity,
        isDebug: Boolean,
        isAddDeviceTest: Boolean,
        isEnableAds: Boolean,
        listener: MobileAdsListener
    ) {
        Handler(Looper.getMainLooper()).post { listener.onSuccess() }
    }
}
