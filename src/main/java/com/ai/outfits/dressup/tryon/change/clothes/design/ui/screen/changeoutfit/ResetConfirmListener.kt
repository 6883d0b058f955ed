package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.ShapeAndPaint
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogResetModifyArea
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import java.util.Stack

/**
 * Clear in the reset dialog: every stroke goes, and the mask starts over from the AI mask
 * (maskOverlay) as manual mode first showed it; without one the mask is empty.
 */
class ResetConfirmListener(private val activity: CustomAreaActivity) : DialogResetModifyArea.DialogClickListener {
    override fun onClick() {
        val drawingView = activity.binding.photoEditorView.drawingView
        drawingView.clearAll()
        activity.maskOverlay?.let { activity.binding.photoEditorView.addBitmapToDrawingView(it) }
        Common.listenListDraw.postValue(drawingView.drawShapes)
        Common.listenListDrawByHand.postValue(Stack<ShapeAndPaint>())
    }
}
