/*
 * Draws a bitmap stretched into a fixed rectangle as one shape. Its touch methods do nothing, so
 * the shape never moves.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class BitmapShape(
    private val bitmap: Bitmap,
    private val displayedRect: RectF,
    tag: String,
) : AbstractShape(tag) {

    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.save()
        // The paint is passed in by the caller, so any earlier tint or transparency is reset
        // before drawing.
        paint.colorFilter = null
        paint.alpha = 0xFF

        canvas.drawBitmap(bitmap, null, displayedRect, paint)
        canvas.restore()
    }

    override fun moveShape(x: Float, y: Float) {

    }

    override fun startShape(x: Float, y: Float) {

    }

    override fun stopShape() {
    }
}
