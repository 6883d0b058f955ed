package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

/**
 * Size, colour and opacity of the next stroke. The colour is the translucent red of the mask
 * overlay: the drawn mask is later laid on black, and every pixel that is not black marks the
 * area to change, so a black brush would leave the mask empty.
 */
class ShapeBuilder {
    var shapeSize: Float = DrawingView.DEFAULT_ERASER_SIZE
        private set
    var shapeColor: Int = MASK_COLOR
        private set
    var shapeOpacity: Int? = null
        private set

    fun withShapeSize(size: Int): ShapeBuilder {
        shapeSize = size.toFloat()
        return this
    }

    companion object {
        const val MASK_COLOR = 0x80D4241A.toInt()
    }
}
