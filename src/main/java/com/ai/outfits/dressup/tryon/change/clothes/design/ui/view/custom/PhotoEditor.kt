package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.content.Context

/**
 * Drives the DrawingView of a PhotoEditorView: the stroke settings, brush mode and eraser.
 */
class PhotoEditor private constructor(builder: Builder) {
    private val drawingView: DrawingView = builder.photoEditorView.drawingView

    fun setShape(shapeBuilder: ShapeBuilder) {
        drawingView.currentShapeBuilder = shapeBuilder
    }

    /**
     * True shows the drawing layer and draws with the brush; false stops drawing.
     */
    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        drawingView.enableDrawing(brushDrawingMode)
    }

    fun brushEraser() {
        drawingView.brushEraser()
    }

    class Builder(val context: Context, val photoEditorView: PhotoEditorView) {
        fun build(): PhotoEditor = PhotoEditor(this)
    }
}
