package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.graphics.Color
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogClearModifyArea

/**
 * Runs whenever the clear dialog closes: the clear tool, highlighted while it was open, is shown
 * unselected again.
 */
class ClearAllCancelListener(private val activity: CustomAreaActivity) : DialogClearModifyArea.DialogClickListener {
    override fun onClick() {
        activity.binding.ivClearAll.setImageResource(R.drawable.clear_tool)
        activity.binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
    }
}
