package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.graphics.Color
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogClearModifyArea

/**
 * Runs whenever the reset dialog closes: the reset tool, highlighted while it was open, is shown
 * unselected again.
 */
class ResetCancelListener(private val activity: CustomAreaActivity) : DialogClearModifyArea.DialogClickListener {
    override fun onClick() {
        activity.binding.ivReset.setImageResource(R.drawable.reset_tool)
        activity.binding.tvReset.setTextColor(Color.parseColor("#474554"))
    }
}
