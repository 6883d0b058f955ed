package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ai.outfits.dressup.tryon.change.clothes.design.R

/**
 * The photo (source, shown fit-center, from app:photo_src or set later) with a DrawingView of the
 * same size on top of it.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val source: ImageView = ImageView(context)
    val drawingView: DrawingView = DrawingView(context)

    /**
     * Where the photo shows in the view, updated on every layout, so a bitmap drawn over it keeps
     * its place when the editor is resized.
     */
    private val photoRect = RectF()

    init {
        source.scaleType = ImageView.ScaleType.FIT_CENTER
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PhotoEditorView)
            a.getDrawable(R.styleable.PhotoEditorView_photo_src)?.let { source.setImageDrawable(it) }
            a.recycle()
        }
        addView(source, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(drawingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updatePhotoRect()
        drawingView.invalidate()
    }

    private fun updatePhotoRect() {
        val drawable = source.drawable
        if (drawable != null) {
            photoRect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            source.imageMatrix.mapRect(photoRect)
        } else {
            photoRect.set(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    /**
     * Draws the bitmap onto the drawing layer over the part of the view the photo takes up.
     */
    fun addBitmapToDrawingView(bitmap: Bitmap) {
        updatePhotoRect()
        drawingView.addBitmapShape(bitmap, photoRect)
    }

    /**
     * Puts the drawing layer back as it starts: unscaled and hidden.
     */
    fun resetView() {
        drawingView.updateScaleFactor(1f)
        drawingView.visibility = GONE
    }
}
