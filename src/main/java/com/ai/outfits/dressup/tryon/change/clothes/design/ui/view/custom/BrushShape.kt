package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.abs

/**
 * A free-hand stroke: the touch points joined by quadratic curves through their midpoints.
 */
class BrushShape : AbstractShape("BrushShape") {
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(path, paint)
    }

    override fun startShape(x: Float, y: Float) {
        path.moveTo(x, y)
        lastX = x
        lastY = y
        updateBounds(x, y)
    }

    override fun moveShape(x: Float, y: Float) {
        // Moves shorter than the tolerance are skipped, so a shaking finger adds no segments.
        if (abs(x - lastX) >= TOUCH_TOLERANCE || abs(y - lastY) >= TOUCH_TOLERANCE) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
            updateBounds(x, y)
        }
    }

    override fun stopShape() {
        path.lineTo(lastX, lastY)
    }
}
