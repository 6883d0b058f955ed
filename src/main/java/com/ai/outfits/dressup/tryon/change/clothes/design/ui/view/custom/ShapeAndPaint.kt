package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.graphics.Paint

/**
 * One entry of DrawingView's stack: a shape and the paint it is drawn with.
 */
class ShapeAndPaint(
    val shape: AbstractShape,
    val paint: Paint
)
