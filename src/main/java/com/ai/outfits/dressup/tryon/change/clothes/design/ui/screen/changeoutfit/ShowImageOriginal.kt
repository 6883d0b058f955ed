/*
 * Shows the given mask in imgMask, and a null mask leaves the view unchanged.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.graphics.Bitmap

fun showImageOriginal(activity: TryOutfitActivity, mask: Bitmap?){
    mask?.let {
        activity.binding.imgMask.setImageBitmap(it)
    }
}
