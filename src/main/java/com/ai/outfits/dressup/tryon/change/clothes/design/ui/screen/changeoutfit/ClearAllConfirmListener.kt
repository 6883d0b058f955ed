package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.ShapeAndPaint
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogClearModifyArea
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import java.util.Stack

/**
 * Clear in the clear dialog: the drawn mask is emptied, and the tools that need strokes are
 * disabled again through the draw lists.
 */
class ClearAllConfirmListener(private val activity: CustomAreaActivity) : DialogClearModifyArea.DialogClickListener {
    override fun onClick() {
        val drawingView = activity.binding.photoEditorView.drawingView
        drawingView.clearAll()
        Common.listenListDraw.postValue(drawingView.drawShapes)
        Common.listenListDrawByHand.postValue(Stack<ShapeAndPaint>())
    }
}
