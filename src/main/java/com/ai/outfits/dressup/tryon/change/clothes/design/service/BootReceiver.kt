/*
 * When the device finishes booting or its time or time zone changes, re-schedules the daily
 * notification through Common.scheduleDailyNotification. Other actions and a null context are
 * ignored.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED || intent?.action == Intent.ACTION_TIME_CHANGED || intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            context?.let {
                Common.scheduleDailyNotification(it)
            }
        }
    }
}
