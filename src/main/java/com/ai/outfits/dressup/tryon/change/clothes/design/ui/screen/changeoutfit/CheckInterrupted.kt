package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import androidx.core.view.isVisible
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogGenerateFail

/**
 * Called every five minutes on the custom area. The shimmer runs until the segmentation has
 * arrived, so if it still shows, the job was interrupted and the fail dialog says so.
 */
fun checkInterrupted(activity: CustomAreaActivity) {
    if (!activity.isFinishing && activity.binding.shimmerLayout.isVisible) {
        DialogGenerateFail(activity).show()
    }
}
