package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * A shape that DrawingView builds from touch events and redraws on every onDraw. The bounds
 * cover every point the shape was given, so a touch that never moved has empty bounds.
 */
abstract class AbstractShape(protected val tag: String) {
    private val bounds = RectF()
    private var hasPoint = false

    abstract fun draw(canvas: Canvas, paint: Paint)
    abstract fun startShape(x: Float, y: Float)
    abstract fun moveShape(x: Float, y: Float)
    abstract fun stopShape()

    protected fun updateBounds(x: Float, y: Float) {
        if (hasPoint) {
            bounds.union(x, y)
        } else {
            bounds.set(x, y, x, y)
            hasPoint = true
        }
    }

    /**
     * True when the shape spans less than TOUCH_TOLERANCE both ways, i.e. it was only tapped.
     */
    fun hasBeenTapped(): Boolean =
        bounds.width() < TOUCH_TOLERANCE && bounds.height() < TOUCH_TOLERANCE

    companion object {
        const val TOUCH_TOLERANCE = 4f
    }
}
