package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.BitmapShape
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.PhotoEditorView
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.ShapeBuilder
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogClearModifyArea
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogGenerateFail
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogInternet
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogResetModifyArea
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingMediaStore::class])
class CustomAreaActivityTest {
    /**
     * Each waitUntil turn moves the looper clock on 50 ms.
     */
    private val step = Duration.ofMillis(50)
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: String

    @Before
    fun setUp() {
        backend = TestBackend.start()
        // Every test starts without a token. Only tests that call login get one, and the
        // refused-segmentation test depends on that.
        Common.setToken(app, "")
    }

    private fun login() {
        HomeViewModel().login(app)
        // The login answer comes from another thread, so the looper keeps turning until the token
        // is stored.
        waitUntil(step) { Common.getToken(app).isNotEmpty() }
    }

    /** A wide 400x200 photo (so it is letterboxed above and below): grey, a dark figure in the middle. */
    private fun photoPath(): String {
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 200) {
            // The figure spans columns 160 to 239 and rows 20 to 199. As fractions that is x 0.4
            // to 0.6 (160/400, 240/400) and y from 0.1 (20/200) down.
            bitmap.setPixel(x, y, if (x in 160 until 240 && y >= 20) Color.rgb(30, 30, 90) else Color.LTGRAY)
        }
        val file = File(app.cacheDir, "cropped.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun open(): CustomAreaActivity {
        val intent = Intent(app, CustomAreaActivity::class.java).putExtra("imageUri", photoPath())
        // visible attaches the window, so the views are laid out and get non-zero sizes.
        return Robolectric.buildActivity(CustomAreaActivity::class.java, intent).setup().visible().get()
    }

    /** Opened with the AI mask arrived and the photo shown. */
    private fun openLoaded(): CustomAreaActivity {
        login()
        val activity = open()
        // Both the mask and the shown drawable are waited for, since photoRect reads the drawable.
        waitUntil(step) { activity.maskOverlay != null && activity.binding.photoEditorView.source.drawable != null }
        return activity
    }

    /** Where the photo shows inside the editor. */
    private fun photoRect(editor: PhotoEditorView): RectF {
        val d = editor.source.drawable
        // Intrinsic bounds mapped through the FIT_CENTER matrix. For example, in a 1000x1000
        // editor the 400x200 photo is scaled 2.5 times and maps to x 0 to 1000, y 250 to 750.
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { editor.source.imageMatrix.mapRect(it) }
    }

    /** Manual mode, laid out for drawing. */
    private fun manual(activity: CustomAreaActivity) {
        activity.binding.btnCustoms.performClick()
        // 100 ms of looper time lets the work posted by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A horizontal stroke at the given fractions of the photo. */
    private fun stroke(activity: CustomAreaActivity, fromX: Float, toX: Float, y: Float) {
        val editor = activity.binding.photoEditorView
        val r = photoRect(editor)
        val time = SystemClock.uptimeMillis()
        val py = r.top + y * r.height()
        // Eleven x positions in tenths of the span. From 0.05 to 0.3 each step is 0.025 of the
        // photo width, in view pixels once mapped through r.
        val points = (0..10).map { r.left + (fromX + (toX - fromX) * it / 10f) * r.width() }
        // All events share one timestamp: DOWN, ten MOVEs, then UP, sent straight to the drawing
        // view.
        editor.drawingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points.first(), py, 0))
        points.drop(1).forEach {
            editor.drawingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, it, py, 0))
        }
        editor.drawingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, points.last(), py, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fractions are scaled by size minus one, so 1.0 lands on the last pixel. On a 400x200 mask,
     * (0.5, 0.75) reads pixel (199, 149).
     */
    private fun maskAt(mask: Bitmap, x: Float, y: Float) = mask.getPixel((x * (mask.width - 1)).toInt(), (y * (mask.height - 1)).toInt())

    @Test
    fun theAiMaskArrivesAndShowsOverThePhoto() {
        val activity = openLoaded()

        assertEquals(View.GONE, activity.binding.shimmerLayout.visibility)
        // The figure below its head is the area to change, shown in the brush's colour; the rest
        // of the photo stays clear.
        val shown = (activity.binding.img.drawable as BitmapDrawable).bitmap
        // The shown overlay keeps the photo's 2:1 aspect.
        assertEquals(400f / 200f, shown.width.toFloat() / shown.height, 0.01f)
        // (0.5, 0.75) lies inside the figure, and only alpha is compared with MASK_COLOR.
        assertEquals(Color.alpha(ShapeBuilder.MASK_COLOR), Color.alpha(maskAt(shown, 0.5f, 0.75f)))
        // y 0.05 is above the figure, which starts at 0.1.
        assertEquals(Color.TRANSPARENT, maskAt(shown, 0.5f, 0.05f))
        // x 0.1 is left of the figure's 0.4 to 0.6 columns.
        assertEquals(Color.TRANSPARENT, maskAt(shown, 0.1f, 0.75f))
    }

    @Test
    fun theBrushDrawsIntoTheMaskAndTheEraserErasesIt() {
        val activity = openLoaded()
        manual(activity)
        activity.findViewById<SeekBar>(R.id.sbSize).progress = 8

        // The stroke lies left of the figure, so what it adds can be told apart from the AI mask.
        stroke(activity, 0.05f, 0.3f, 0.1f)
        activity.binding.btnDone2.performClick()
        // btnDone2 leaves the combined mask in Common.maskModelCustom, where untouched pixels are
        // black.
        val drawn = Common.maskModelCustom!!
        // On the stroke the pixel is non-black, untouched background below it is black, and the AI
        // figure is still marked.
        assertTrue(maskAt(drawn, 0.15f, 0.1f) != Color.BLACK)
        assertEquals(Color.BLACK, maskAt(drawn, 0.15f, 0.5f))
        assertTrue(maskAt(drawn, 0.5f, 0.75f) != Color.BLACK)

        activity.binding.lnEraser.performClick()
        // The eraser is larger and runs wider (0 to 0.35) than the brush stroke, so it covers the
        // whole stroke.
        activity.findViewById<SeekBar>(R.id.sbSize).progress = 20
        stroke(activity, 0.0f, 0.35f, 0.1f)
        activity.binding.btnDone2.performClick()
        assertEquals(Color.BLACK, maskAt(Common.maskModelCustom!!, 0.15f, 0.1f))
    }

    @Test
    fun redoAfterANewStrokeBringsBackNothing() {
        val activity = openLoaded()
        manual(activity)
        val drawing = activity.binding.photoEditorView.drawingView
        stroke(activity, 0.05f, 0.3f, 0.1f)
        drawing.undo()
        stroke(activity, 0.05f, 0.3f, 0.6f)
        // The shapes are copied into a list before redo, so any shape redo adds shows up in the
        // comparison.
        val shapes = drawing.drawShapes.toList()

        drawing.redo()
        // Drawing a new stroke after undo must leave nothing for redo to bring back.
        assertEquals(shapes, drawing.drawShapes.toList())
    }

    @Test
    fun drawingTurnedOffStaysOffAfterATouch() {
        val activity = openLoaded()
        manual(activity)
        val drawing = activity.binding.photoEditorView.drawingView
        val time = SystemClock.uptimeMillis()
        // Two fingers pause the brush for 500 ms; going back to auto mode meanwhile turns it off.
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = Array(2) { MotionEvent.PointerCoords().apply { x = 50f + 40f * it; y = 50f } }
        // A single MOVE event carrying two pointers.
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        activity.binding.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the 1 s run, past the 500 ms pause, drawing must stay off.
        assertFalse(drawing.isDrawingEnabled)

        // Turned off while shown, a touch does not turn it back on either.
        manual(activity)
        drawing.enableDrawing(false)
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(drawing.isDrawingEnabled)
    }

    @Test
    fun clearAndResetAskFirstThenEmptyTheMask() {
        val activity = openLoaded()
        manual(activity)
        val drawing = activity.binding.photoEditorView.drawingView
        stroke(activity, 0.05f, 0.3f, 0.1f)

        activity.binding.lnClearAll.performClick()
        // Clearing first asks through this dialog, and the shapes stay until its button is
        // pressed.
        val clear = ShadowDialog.getLatestDialog() as DialogClearModifyArea
        assertTrue(drawing.drawShapes.isNotEmpty())
        clear.binding.btnClear.performClick()
        assertTrue(drawing.drawShapes.isEmpty())
        assertFalse(clear.isShowing)

        stroke(activity, 0.05f, 0.3f, 0.1f)
        activity.binding.lnReset.performClick()
        val reset = ShadowDialog.getLatestDialog() as DialogResetModifyArea
        reset.binding.btnClear.performClick()
        // Only the AI mask is left to start over from.
        assertTrue(drawing.drawShapes.single().shape is BitmapShape)
    }

    @Test
    fun doneHandsThePhotoAndTheAiMaskToTryOutfit() {
        val activity = openLoaded()

        activity.binding.btnDone.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TryOutfitActivity::class.java.name, next.component!!.className)
        assertEquals(activity.intent.getStringExtra("imageUri"), next.getStringExtra("imageUri"))
        assertTrue(next.getBooleanExtra("isEnableAuto", false))
        assertTrue(next.getStringExtra("maskModel")!!.startsWith(backend + "files/mask/"))
    }

    @Test
    fun aRejectedSegmentationShowsTheFailDialog() {
        // Without a login token the backend refuses the segmentation.
        val activity = open()
        waitUntil(step) { ShadowDialog.getLatestDialog() is DialogGenerateFail }

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The shimmer is hidden on failure as well.
        assertEquals(View.GONE, activity.binding.shimmerLayout.visibility)
    }

    @Test
    fun goingOfflineShowsTheInternetDialog() {
        val activity = openLoaded()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        shadowOf(cm).setActiveNetworkInfo(null)
        // A null active network plus a CONNECTIVITY_ACTION broadcast stand for going offline, and
        // idle delivers the broadcast.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog() is DialogInternet)
        assertTrue(activity.dialogInternet.isShowing)
    }
}
