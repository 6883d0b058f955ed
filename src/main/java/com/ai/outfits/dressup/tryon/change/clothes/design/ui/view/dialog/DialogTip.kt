/*
 * Shows a tip layout whose only wired control is the close button, which dismisses it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity

import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogTipBinding

class DialogTip(var context: Activity) : BaseDialog<DialogTipBinding>(context) {
    override fun getViewBinding(): DialogTipBinding = DialogTipBinding.inflate(
        layoutInflater
    )

    override fun initViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
