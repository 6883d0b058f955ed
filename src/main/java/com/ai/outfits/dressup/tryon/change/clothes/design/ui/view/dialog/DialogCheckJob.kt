/*
 * A dialog built on BaseDialog that the user cannot cancel, so it only closes when the code
 * dismisses it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Activity

import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogCheckjobBinding

class DialogCheckJob(var context: Activity) : BaseDialog<DialogCheckjobBinding>(context) {

    override fun getViewBinding(): DialogCheckjobBinding {
        return DialogCheckjobBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Back presses and outside taps no longer close it.
        this.setCancelable(false)

    }

}
