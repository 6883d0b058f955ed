/*
 * Implements MobileAdsListener with an onSuccess callback that performs no action.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import com.admob.max.dktlibrary.utils.admod.callback.MobileAdsListener

class TryOutfitMobileAdsListener: MobileAdsListener {
    override fun onSuccess() {

    }


}
