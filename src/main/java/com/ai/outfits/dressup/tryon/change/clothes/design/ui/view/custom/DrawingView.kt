/*
 * A touch-driven drawing layer that keeps finger strokes and placed bitmaps as a stack of shape
 * and paint pairs, painting them oldest first. A single-finger touch goes down, move, up: down
 * builds a paint from currentShapeBuilder and pushes a new shape, move extends it, up finishes it.
 * On up the view drops taps, notifies the listener and posts the stack to Common. Undo and redo
 * move shapes between the drawing stack and a redo stack. Touches draw only after
 * enableDrawing(true) or brushEraser. A second finger pauses drawing for 500 ms.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

import java.util.Stack

class DrawingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    View(context, attrs, defStyle) {
    // ___ Shader & Paint
    val drawShapes: Stack<ShapeAndPaint> = Stack<ShapeAndPaint>()
    /**
     * Holds shapes popped by undo for redo; any new stroke or clearAll empties it.
     */
    private val redoShapes = Stack<ShapeAndPaint>()
    /**
     * Read by createPaint each time a paint is made, so changing it affects only later strokes and
     * bitmaps.
     */
    var currentShapeBuilder: ShapeBuilder


    // ___ Shape
    private var currentShape: ShapeAndPaint? = null

    // ___ Flag
    var isDrawingEnabled = false
        private set
    /**
     * True only while the pause from delayDrawingMode is pending, so touches during the pause
     * restart it.
     */
    private var isDrawingDelayed = false

    // ___ Eraser
    var eraserSize = DEFAULT_ERASER_SIZE
    /**
     * When true, createShape gives the next stroke the CLEAR eraser paint.
     */
    var isErasing = false

    // ___ View & Sate Changing
    private var ivUndo: ImageView? = null
    private var ivEraser: ImageView? = null
    private var tvEraser: TextView? = null
    private var scaleFactor = 1f
    private val drawingDelayHandler = Handler(Looper.getMainLooper())
    /**
     * Ends the pause; delayDrawingMode posts it and enableDrawing cancels it.
     */
    private val drawingDelayRunnable = Runnable {
        isDrawingEnabled = true
        isDrawingDelayed = false
    }
    private var viewChangeListener: BrushViewChangeListener? = null

    init {
        // The layer gives strokes an offscreen buffer, so the eraser's CLEAR mode removes earlier
        // strokes there rather than clearing through to views beneath.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Stays hidden until enableDrawing(true) makes it visible.
        visibility = GONE
        currentShapeBuilder = ShapeBuilder()
    }

    // ___ support function
    private fun createPaint(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        // SRC writes the stroke's pixels as they are, alpha included, instead of blending them
        // over strokes underneath.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        paint.strokeWidth = currentShapeBuilder.shapeSize
        paint.color = currentShapeBuilder.shapeColor
        // Opacity is optional; when null the color's own alpha stays, otherwise the value is
        // truncated, so 127.9 gives 127.
        currentShapeBuilder.shapeOpacity?.let {
            paint.alpha = it.toInt()
        }
        return paint
    }

    private fun createEraserPaint(): Paint {
        val paint = createPaint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        return paint
    }

    private fun createShape() {
        var paint = createPaint()
        // Both branches end with a BrushShape; erasing differs only in the paint.
        var shape: AbstractShape = BrushShape()
        if (isErasing) {
            paint = createEraserPaint()
        } else {
            shape = BrushShape()
        }
        val shapeAndPaint = ShapeAndPaint(shape, paint)
        currentShape = shapeAndPaint
        // The shape is pushed before startShape so that onDraw already paints it during
        // ACTION_MOVE. A new stroke ends the redo history.
        drawShapes.push(shapeAndPaint)
        redoShapes.clear()
        viewChangeListener?.onStartDrawing()
    }

    // Pauses drawing briefly (e.g. after a multi-touch gesture) before re-enabling it
    private fun delayDrawingMode() {
        isDrawingEnabled = false
        isDrawingDelayed = true
        drawingDelayHandler.removeCallbacks(drawingDelayRunnable)
        // Removing first leaves a single pending runnable, so each extra touch restarts the full
        // 500 ms wait.
        drawingDelayHandler.postDelayed(drawingDelayRunnable, 500)
    }

    private fun endShape(mTouchX: Float, mTouchY: Float) {
        currentShape?.let {
            // A stroke that reports a tap is dropped from the stack, yet the listener still gets
            // onStopDrawing and onViewAdd.
            if (it.shape?.hasBeenTapped() == true) {
                drawShapes.remove(it)
            }
        }
        viewChangeListener?.let {
            it.onStopDrawing()
            it.onViewAdd(this)
        }
    }

    /**
     * Pushing the shape before its first point means every touch sequence starts a fresh stroke.
     */
    private fun onTouchEventDown(mTouchX: Float, mTouchY: Float) {
        createShape()
        currentShape?.shape?.startShape(mTouchX, mTouchY)
    }

    private fun onTouchEventMove(mTouchX: Float, mTouchY: Float) {
        currentShape?.shape?.moveShape(mTouchX, mTouchY)
    }

    private fun onTouchEventUp(mTouchX: Float, mTouchY: Float) {
        // Runs only if a stroke was started; both Common holders get the same stack object, with
        // tapped strokes already removed.
        if (currentShape != null) {
            currentShape?.shape?.stopShape()
            endShape(mTouchX, mTouchY)
            Common.listenListDraw.postValue(drawShapes)
            Common.listenListDrawByHand.postValue(drawShapes)
        }
    }

    // ___ Override function
    override fun onDraw(canvas: Canvas) {
        // Stack iterates bottom to top, so newer strokes, erasers included, paint over older ones.
        for (it in drawShapes) {
            it?.shape?.draw(canvas, it.paint)
        }
    }

    /**
     * Only single-pointer events draw. A second finger, or any event during that pause, returns
     * false and runs delayDrawingMode. While drawing is turned off, events only return false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDrawingEnabled) {
            val pointerCount = event.pointerCount
            // With two fingers pointerCount is 2, so the event falls through to the pause below.
            if (pointerCount == 1) {
                val x = event.x
                val y = event.y
                // Other actions such as CANCEL match no branch but still invalidate and return
                // true.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onTouchEventDown(x, y)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        onTouchEventMove(x, y)
                    }

                    MotionEvent.ACTION_UP -> {
                        onTouchEventUp(x, y)
                    }
                }
                invalidate()
                return true
            }
        }
        // Pauses only if drawing was on or already paused, so a view turned off by
        // enableDrawing(false) stays off.
        if (isDrawingEnabled || isDrawingDelayed) delayDrawingMode()
        return false
    }

    // ___ Public function - Brush
    fun enableDrawing(brushDrawMode: Boolean) {
        // A pending pause must not turn drawing back on after this.
        drawingDelayHandler.removeCallbacks(drawingDelayRunnable)
        isDrawingDelayed = false
        isDrawingEnabled = brushDrawMode
        // The companion copy lets other code read the mode without this instance.
        isDrawingEnabledShared = isDrawingEnabled

        // Passing false stops drawing and marks erasing but does not hide the view.
        isErasing = !brushDrawMode
        if (brushDrawMode) {
            this.visibility = VISIBLE
        }
    }

    /**
     * Returns whether shapes remain; the listener is told even when nothing was popped.
     */
    fun undo(): Boolean {
        if (drawShapes.isNotEmpty()) {
            redoShapes.push(drawShapes.pop())
            invalidate()
        }
        viewChangeListener?.onViewRemoved(this)
        return !drawShapes.isEmpty()
    }

    /**
     * Returns whether more redo remains: after two undos the first redo returns true, the second
     * false.
     */
    fun redo(): Boolean {
        if (redoShapes.isNotEmpty()) {
            drawShapes.push(redoShapes.pop())
            invalidate()
        }
        viewChangeListener?.onViewAdd(this)
        return !redoShapes.isEmpty()
    }

    /**
     * Unlike enableDrawing, this neither changes visibility nor cancels a pending pause.
     */
    fun brushEraser() {
        isDrawingEnabled = true
        isDrawingEnabledShared = isDrawingEnabled
        isErasing = true
    }

    /**
     * Common holders are not posted here and currentShape keeps its last value.
     */
    fun clearAll() {
        drawShapes.clear()
        redoShapes.clear()
        invalidate()
    }

    // ___ BackGround & Sticker
    fun addBitmapShape(bitmap: Bitmap, displayedRect: RectF) {
        // Bitmaps share the stroke stack, so undo and redo treat them alike; redo history is kept
        // and only listenListDraw is posted.
        val paint = createPaint()
        val shape = BitmapShape(bitmap, displayedRect, "MyTag")
        drawShapes.push(ShapeAndPaint(shape, paint))
        Common.listenListDraw.postValue(drawShapes)
        invalidate()
    }

    // ___ Function change state
    fun setBrushViewChangeListener(brushViewChangeListener: BrushViewChangeListener?) {
        viewChangeListener = brushViewChangeListener
    }

    fun setToolViews(undo: ImageView, eraser: ImageView, tvEraser: TextView) {
        ivUndo = undo
        ivEraser = eraser
        this.tvEraser = tvEraser
    }

    /**
     * Recolors every existing shape's paint, eraser paints included; later strokes still take
     * currentShapeBuilder's color.
     */
    fun setShapeColor(color: Int) {
        if (drawShapes.size > 0) {
            for (i in 0..<drawShapes.size) {
                drawShapes.get(i)?.paint?.color = color
            }
            invalidate()
        }
    }

    fun updateScaleFactor(scaleFactor: Float) {
        this.scaleFactor = scaleFactor
        invalidate() // Redraw the view with the new scale
    }

    companion object {
        // Eraser
        const val DEFAULT_ERASER_SIZE = 80f

        /**
         * Companion value shared by all instances; enableDrawing and brushEraser write it.
         */
        var isDrawingEnabledShared: Boolean = false
    }
}
