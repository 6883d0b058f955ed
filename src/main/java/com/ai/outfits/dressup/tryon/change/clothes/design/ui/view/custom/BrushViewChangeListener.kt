/*
 * Callbacks a drawing view fires when shapes are added, removed, or a stroke starts and stops.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

interface BrushViewChangeListener {
    fun onViewAdd(drawingView: DrawingView?)
    fun onViewRemoved(drawingView: DrawingView?)
    fun onStartDrawing()
    fun onStopDrawing()
}
