/*
 * Asks whether to clear the modified area and reports the result through two callbacks. Close and
 * cancel only dismiss the dialog. Clear calls onClear and then dismisses it. Every kind of
 * dismissal ends in onDismiss.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity

import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogClearModifyAreaBinding

class DialogClearModifyArea(
    var context: Activity,
    val onClear: DialogClickListener,
    val onDismiss: DialogClickListener,
) : BaseDialog<DialogClearModifyAreaBinding>(context) {

    override fun getViewBinding(): DialogClearModifyAreaBinding {
        return DialogClearModifyAreaBinding.inflate(layoutInflater)
    }


    override fun initViews() {

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnCanel.setOnClickListener {
            dismiss()
        }

        // Fires on every dismissal, whether from close, cancel or clear.
        setOnDismissListener {
            onDismiss.onClick()
        }

        binding.btnClear.setOnClickListener {
            // Runs before dismiss, so a clear calls onClear first and then onDismiss.
            onClear.onClick()
            dismiss()
        }
    }


    /**
     * A single-method callback; the caller provides one for clearing and one for dismissing.
     */
    interface DialogClickListener{
        fun onClick()
    }

}
