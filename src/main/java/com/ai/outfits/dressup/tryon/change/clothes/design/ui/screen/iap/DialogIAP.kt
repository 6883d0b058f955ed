/*
 * Screen for the in-app purchase dialog: it inflates its layout and then switches four views into
 * their selected state. No click handling is set up here.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap

import android.app.Activity
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogIapBinding

class DialogIAP(var context: Activity) : BaseDialog<DialogIapBinding>(context) {
    override fun getViewBinding(): DialogIapBinding {
        return DialogIapBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The selected state is what selector backgrounds and marquee text react to, so these
        // views show their selected look or start scrolling.
        binding.tvNo.isSelected = true
        binding.btnPolicy.isSelected = true
        binding.btnTermOfUse.isSelected = true
        binding.tv.isSelected = true
    }
}
