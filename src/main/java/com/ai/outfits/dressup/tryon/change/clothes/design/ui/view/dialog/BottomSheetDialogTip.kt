/*
 * Shows a bottom sheet of tips with no state of its own. The layout comes from a lazily inflated
 * binding, and the dialog window gets a two-layer background whose white layer is pushed down by
 * the screen height. Pausing the fragment dismisses it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.BottomSheetTipsCustomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialogTip : BottomSheetDialogFragment() {

    /**
     * Created on first use in onCreateView, which returns its root.
     */
    private val binding: BottomSheetTipsCustomBinding by lazy {
        BottomSheetTipsCustomBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the theme here so it is in place before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        setWhiteNavigationBar(dialog)


        return dialog
    }

    /**
     * Skipped when the dialog has no window. The display metrics supply the height used for the
     * inset.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val bottomDrawable = GradientDrawable()
            val dimDrawable = GradientDrawable()
            dimDrawable.shape = GradientDrawable.RECTANGLE
            dimDrawable.setColor(Color.WHITE)

            val layers: Array<Drawable> = arrayOf(bottomDrawable, dimDrawable)

            val windowBackground = LayerDrawable(layers)
            // Index 1 is the white layer, so its top edge starts one screen height below the
            // window top.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }


    /**
     * The sheet closes whenever the host is paused and is not shown again on resume.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }
}
