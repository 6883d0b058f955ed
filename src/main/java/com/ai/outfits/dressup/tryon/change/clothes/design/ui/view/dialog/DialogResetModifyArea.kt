package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity

import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogResetModifyAreaBinding

/**
 * onClear runs only on Clear. onDismiss runs on every dismissal, whether by Clear, close or cancel.
 */
class DialogResetModifyArea(var context: Activity, val onClear: DialogClickListener, val onDismiss: DialogClearModifyArea.DialogClickListener) : BaseDialog<DialogResetModifyAreaBinding>(context) {
    override fun getViewBinding(): DialogResetModifyAreaBinding  =DialogResetModifyAreaBinding.inflate(layoutInflater)

    interface DialogClickListener {
        fun onClick()
    }
    override fun initViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnCanel.setOnClickListener {
            dismiss()
        }
        binding.btnClear.setOnClickListener {
            // Runs before dismiss, so onClear always fires before onDismiss.
            onClear.onClick()
            dismiss()
        }
        setOnDismissListener {
            onDismiss.onClick()
        }

    }


}
