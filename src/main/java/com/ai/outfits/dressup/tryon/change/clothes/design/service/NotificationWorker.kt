/*
 * When WorkManager runs this worker, posts the daily reminder through Common.showNotification. The
 * body text joins the daily label, the remote free-generation count and a trailing message.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

class NotificationWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        try {
            Common.showNotification(
                applicationContext,
                applicationContext.getString(R.string.new_day_new_change),
                applicationContext.getString(R.string.daily) + " " + Common.get_REMOTE_COUNT_FREE_GENERATE(
                    applicationContext
                ) + " " + applicationContext.getString(R.string.generate_have_been_ref)
            )
        }catch (_:Exception){}
        // Reports success even when posting threw, so WorkManager never retries a failed attempt.
        return Result.success()
    }
}
