/*
 * Shows a failure notice that back or outside taps can't dismiss. Close only hides the dialog,
 * while OK also finishes the host activity.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity

import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogGenarateFailBinding

class DialogGenerateFail(var context: Activity) : BaseDialog<DialogGenarateFailBinding>(context) {
    override fun getViewBinding(): DialogGenarateFailBinding =
        DialogGenarateFailBinding.inflate(layoutInflater)


    override fun initViews() {
        setCancelable(false)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            // Dismissing before finish closes the dialog before its activity goes away.
            dismiss()
            context.finish()
        }
    }


}
