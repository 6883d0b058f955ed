package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.graphics.Bitmap

fun showImageOriginal(activity: TryOutfitActivity, remover: Bitmap?){
    // A null bitmap leaves the current mask image unchanged.
    remover?.let {
        activity.binding.imgMask.setImageBitmap(it)
    }
}
