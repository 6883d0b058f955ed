/*
 * Dialog for coin rewards. Tapping the outer layout closes it, and the top view takes taps without
 * doing anything.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap

import android.app.Activity
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogRewardCoinBinding

class DialogRewardCoin(var context:Activity) :BaseDialog<DialogRewardCoinBinding>(context) {

    override fun getViewBinding(): DialogRewardCoinBinding {
        return DialogRewardCoinBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.layoutOutSize.setOnClickListener {
            dismiss()
        }
        // An empty listener still makes the view clickable, so taps on it stop here instead of
        // reaching the dismissing view behind it.
        binding.top.setOnClickListener {

        }
    }
}
