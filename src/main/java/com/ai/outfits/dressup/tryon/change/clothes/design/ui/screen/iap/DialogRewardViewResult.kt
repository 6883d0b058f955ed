/*
 * Dialog for a reward result. It only inflates its layout and adds no listeners or data.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap

import android.app.Activity
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseDialog
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogRewardviewresultBinding

class DialogRewardViewResult(var context: Activity) : BaseDialog<DialogRewardviewresultBinding>(context) {

    override fun getViewBinding(): DialogRewardviewresultBinding {
        return DialogRewardviewresultBinding.inflate(layoutInflater)
    }

    /**
     * Nothing is wired, so the dialog shows the static layout and closes only through BaseDialog's
     * own behaviour.
     */
    override fun initViews() {

    }
}
