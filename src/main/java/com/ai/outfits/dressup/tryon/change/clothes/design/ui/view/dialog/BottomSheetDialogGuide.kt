/*
 * Shows a bottom sheet with two tabs, one for model poses and one for outfits, with only one tab's
 * layout visible at a time. A caller builds it through newInstance, which stores the starting tab
 * in the arguments, and onCreate reads that value back into selected. onViewCreated applies that
 * tab, and the two buttons switch tabs by calling updateSelected. The dialog window gets a layered
 * background with a white layer pushed down by the screen height. Pausing the fragment dismisses
 * the sheet.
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
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.BottomSheetGuideBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialogGuide : BottomSheetDialogFragment() {

    /**
     * Inflated on first access with the fragment's own inflater; onCreateView returns this same
     * root, so the view and the binding stay paired.
     */
    private val binding: BottomSheetGuideBinding by lazy {
        BottomSheetGuideBinding.inflate(layoutInflater)
    }
    /**
     * Holds the starting tab: 1 means model pose, and any other value means outfit.
     */
    private var selected = 0

    companion object {
        /**
         * Stores the value under SELECTED_KEY so it survives fragment recreation; onCreate reads
         * it back with 0 as the default, which maps to the outfit tab.
         */
        fun newInstance(selected: Int): BottomSheetDialogGuide {
            val bottomSheetDialogGuide = BottomSheetDialogGuide()

            val args = Bundle()
            args.putInt("SELECTED_KEY", selected)
            bottomSheetDialogGuide.arguments = args

            return bottomSheetDialogGuide
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run in onCreate, before onCreateDialog builds the dialog, for the theme to apply
        // to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            selected = it.getInt("SELECTED_KEY", 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        setWhiteNavigationBar(dialog)

        return dialog
    }

    /**
     * Does nothing when the dialog has no window yet. The full screen height in pixels is read
     * first so it can be used as the white layer's top inset.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // Left with no colour or shape set; only the second layer is painted white.
            val bottomDrawable = GradientDrawable()
            val dimDrawable = GradientDrawable()
            dimDrawable.shape = GradientDrawable.RECTANGLE
            dimDrawable.setColor(Color.WHITE)

            val layers: Array<Drawable> = arrayOf(bottomDrawable, dimDrawable)

            val windowBackground = LayerDrawable(layers)
            // Index 1 is dimDrawable; reordering the array would inset the other layer instead.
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
     * Leaving the screen closes the sheet, so it is not shown again on return.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }


    /**
     * Does nothing while the fragment has no context. A value of 1 highlights the pose button,
     * shows its layout and hides the outfit layout. Any other value, such as 0 or the 2 sent by
     * the outfit button, does the opposite.
     */
    private fun updateSelected(selected: Int) {
        context?.let {

            when(selected) {
                1 -> {
                    binding.apply {
                        btnModelPose.background = it.getDrawable(R.drawable.guide_selected)
                        btnOutfit.background = null
                        layoutModelPose.visible()
                        layoutOutfit.gone()

                        btnModelPose.setTextColor(Color.parseColor("#FFFFFF"))
                        btnOutfit.setTextColor(Color.parseColor("#3F444D"))
                    }
                }
                else -> {
                    binding.apply {
                        btnOutfit.background = it.getDrawable(R.drawable.guide_selected)
                        btnModelPose.background = null
                        layoutOutfit.visible()
                        layoutModelPose.gone()

                        btnOutfit.setTextColor(Color.parseColor("#FFFFFF"))
                        btnModelPose.setTextColor(Color.parseColor("#3F444D"))
                    }


                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the tab read from the arguments before any click can change it.
        updateSelected(selected)

        binding.apply {
            btnModelPose.setOnClickListener {
                // Hard-coded values: 1 selects poses and 2 falls into the outfit branch.
                updateSelected(1)

            }

            btnOutfit.setOnClickListener {
                updateSelected(2)

            }
        }
    }

}
