/*
 * Reacts to the progress ViewModel's fail callback: it first cancels the pending timeout runnable,
 * and only when the flag is true does it hide the spinner and call checkShowInter with code 4.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone

class TryOutfitFailListener(private val activity:TryOutfitActivity):ProgressViewModel.onFail {
    override fun onFailSuccess(bolean: Boolean) {
        try {
            activity.handler.removeCallbacks(activity.timeoutRunnable)
            if(bolean){
                activity.binding.progressBar1.gone()

                activity.checkShowInter(4)
            }
        }
        catch (e: OutOfMemoryError){

        }catch (e: Exception){

        }
    }
}
