/*
 * Handles the job answer from the progress ViewModel once a try-on request is queued. It stores
 * the returned id, cancels the pending timeout, then takes one of three paths: when
 * Common.getCheckIAP is true it goes straight to nextActivity, a reported wait above the
 * remote-config limit opens the wait dialog, and a shorter wait goes on through checkShowInter
 * with code 3. The dialog's buttons cancel the server task or hand off to the ad or IapActivity
 * flows.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.content.Intent
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.CancelTaskReq
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

class TryOutfitJobListener(private val activity:TryOutfitActivity):ProgressViewModel.onTimeAndJob {
    override fun onTimeAndJob(
        time: Int,
        postOfJob: Int,
        specialId: String
    ) {
        // The callback may arrive off the main thread, so all view and dialog work below runs on
        // the UI thread. An answer that comes after the screen was destroyed opens nothing.
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            try {
                // The id is saved before branching, so every path leaves the activity holding this
                // task's id.
                activity.idRequest = specialId
                activity.handler.removeCallbacks(activity.timeoutRunnable)
                if (Common.getCheckIAP(activity)) {
                    activity.nextActivity()
                } else {
                    // The limit depends on whether the no-coin country check is true, and both
                    // values come from RemoteConfig.
                    val timeCompare = if (Common.getCheckCountryNoCoin(activity)) {
                        RemoteConfig.COUNTRY_DIALOG_WAIT_200525
                    } else {
                        RemoteConfig.DIALOG_WAIT_200525
                    }
                    // The comparison is strict: with a limit of 30, a time of 30 takes the
                    // checkShowInter(3) path and a time of 31 opens the dialog.
                    if (time > timeCompare) {
                        activity.binding.progressBar1.gone()
                        // isFinishing was not checked at the top, and showing a dialog for a
                        // finishing activity can fail with a window token error.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.dialogCheckJob.show()
                            // The listeners are set again on each answer, replacing any from an
                            // earlier one, so every button acts on the current specialId.
                            activity.dialogCheckJob.binding.backLater.setOnClickListener {
                                // Back later asks the server to cancel this task and also cancels
                                // the local job if one exists.
                                val cancePostReq = CancelTaskReq(specialId = specialId)
                                activity.viewModelCheckJob.postCancel(
                                    idUser = Common.getToken(activity),
                                    data = cancePostReq
                                )
                                activity.jobChangeOutfit?.cancel()
                                activity.dialogCheckJob.dismiss()
                            }
                            // With a time of 45, the text is the overloaded message, then " 45 ",
                            // then the return-later message.
                            activity.dialogCheckJob.binding.tv2.text =
                                activity.getString(R.string.the_system_is_currently_overloaded_you_need_to_wait) + " " + time + " " + activity.getString(
                                    R.string.seconds_please_return_later
                                )
                            // The reported time and postOfJob values are kept on the activity for
                            // use outside this callback.
                            activity.timeLeft = time

                            activity.countJob = postOfJob
                            activity.dialogCheckJob.binding.btnOk.text =
                                activity.getString(R.string.wait) + " " + time + " " + activity.getString(
                                    R.string.seconds
                                )
                            // Unlike the other two buttons, watch video sends no cancel request,
                            // so the server task stays queued.
                            activity.dialogCheckJob.binding.btnWatchVideo.setOnClickListener {

                                activity.binding.viewDisableClick.visible()
                                activity.dialogCheckJob.dismiss()
                                activity.checkShowInter(2)
                            }
                            // Generate cancels the server task but, unlike back later, leaves
                            // jobChangeOutfit untouched before opening IapActivity.
                            activity.dialogCheckJob.binding.btnGenerate.setOnClickListener {
                                val cancePostReq = CancelTaskReq(specialId = specialId)
                                activity.viewModelCheckJob.postCancel(
                                    idUser = Common.getToken(activity),
                                    data = cancePostReq
                                )
                                activity.dialogCheckJob.dismiss()
                                activity.startActivity(Intent(activity,IapActivity::class.java))
                            }
                        }
                    } else {
                        activity.checkShowInter(3)
                    }
                }
            }
            catch (e: OutOfMemoryError){

            }catch (e: Exception){

            }
        }
    }
}
