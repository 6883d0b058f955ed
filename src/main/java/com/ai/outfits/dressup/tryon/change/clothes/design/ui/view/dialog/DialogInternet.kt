/*
 * Shows a dialog that back or outside taps can't dismiss and that sends the user to network
 * settings. OK never dismisses it, so it stays up until the host closes it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.admob.max.dktlibrary.AppOpenManager
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogInternetBinding

class DialogInternet(var context: Activity) : BaseDialog<DialogInternetBinding>(context) {
    override fun getViewBinding(): DialogInternetBinding =
        DialogInternetBinding.inflate(layoutInflater)


    override fun initViews() {
        setCancelable(false)
        binding.btnOk.setOnClickListener {
            try {
                // Runs before the settings screen opens, passing this activity's class to the ad
                // library's AppOpenManager.
                AppOpenManager.getInstance().disableAppResumeWithActivity(context.javaClass)
                // Settings.Panel.ACTION_INTERNET_CONNECTIVITY exists only from API 29. Older
                // devices get the full Wi-Fi settings instead. Either way, request code 123 comes
                // back to the host's onActivityResult.
                if (Build.VERSION.SDK_INT >= 29) {
                    context.startActivityForResult(
                        Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY),
                        123
                    )
                } else {
                    context.startActivityForResult(
                        Intent(Settings.ACTION_WIFI_SETTINGS),
                        123
                    )
                }
            } catch (ignored: Exception) {
            }
        }
    }

}
