/*
 * Shows a warning layout whose only handler is the Got It button, which dismisses it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity

import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogWarningBinding

class DialogWarning(var context: Activity) : BaseDialog<DialogWarningBinding>(context) {
    override fun getViewBinding(): DialogWarningBinding = DialogWarningBinding.inflate(
        layoutInflater
    )


    override fun initViews() {
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
    }
}
