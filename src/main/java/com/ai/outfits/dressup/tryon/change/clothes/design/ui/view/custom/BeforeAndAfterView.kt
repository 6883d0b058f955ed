/*
 * Inflates its own layout into itself and applies the styled attributes once in init, then keeps
 * the split in step with the seek bar. Every seek bar change, from the user or from code, and
 * every layout change runs updateSplit. updateSplit clips the left image to the slider's share of
 * the width and moves the mask view to that edge. Images come from resources set in XML or from
 * strings through Glide, and any string load hides the placeholder.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.BeforeAndAfterLayoutBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.bumptech.glide.Glide

/**
 * Compares two images: the right ("after") image fills the view and the left ("before") image is
 * drawn over it up to the slider, so dragging the slider reveals one against the other.
 * Attributes: R.styleable.BeforeAndAfterView, defaults from Constants.kt.
 */
class BeforeAndAfterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Attached to this view, so the layout's views become children of this FrameLayout.
     */
    val binding = BeforeAndAfterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var progress = DEFAULT_PROGRESS
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BeforeAndAfterView)
        try {
            // Used for both sides when the padding attributes are absent.
            val defaultPadding = UiUtils.convertDpToPix(DEFAULT_PROGRESS_PADDING, context)
            progress = a.getInt(R.styleable.BeforeAndAfterView_progress, DEFAULT_PROGRESS)
            binding.ptSeekBar.setPadding(
                a.getDimensionPixelSize(R.styleable.BeforeAndAfterView_progressPaddingStart, defaultPadding),
                0,
                a.getDimensionPixelSize(R.styleable.BeforeAndAfterView_progressPaddingEnd, defaultPadding),
                0
            )
            a.getDrawable(R.styleable.BeforeAndAfterView_progressDrawable)?.let { binding.ptSeekBar.thumb = it }
            binding.rlProgress.radius =
                a.getDimensionPixelSize(R.styleable.BeforeAndAfterView_roundCorners, DEFAULT_BORDER).toFloat()
            binding.vMask.setBackgroundColor(a.getColor(R.styleable.BeforeAndAfterView_cornerMask, Color.WHITE))
            // INIT_INT marks an absent attribute. Without a placeholder resource the placeholder
            // view is hidden.
            val placeHolder = a.getResourceId(R.styleable.BeforeAndAfterView_placeHolderSrc, INIT_INT)
            if (placeHolder != INIT_INT) binding.ivPlaceHolder.setImageResource(placeHolder) else binding.ivPlaceHolder.gone()
            val leftSrc = a.getResourceId(R.styleable.BeforeAndAfterView_leftImageSrc, INIT_INT)
            if (leftSrc != INIT_INT) binding.ptBackgroundImageLeft.setImageResource(leftSrc)
            val rightSrc = a.getResourceId(R.styleable.BeforeAndAfterView_rightImageSrc, INIT_INT)
            if (rightSrc != INIT_INT) binding.ptBackgroundImageRight.setImageResource(rightSrc)
            a.getString(R.styleable.BeforeAndAfterView_leftImageUrl)?.let { if (it != INIT_STRING) setLeftImageUrl(it) }
            a.getString(R.styleable.BeforeAndAfterView_rightImageUrl)?.let { if (it != INIT_STRING) setRightImageUrl(it) }
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            a.recycle()
        }
        // Set before the listener is attached, so it does not run updateSplit. The layout listener
        // does that once sizes exist.
        binding.ptSeekBar.progress = progress
        binding.ptSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                // fromUser is ignored, so progress set from code moves the split too.
                progress = value
                updateSplit()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Before layout the widths are 0 and the split comes out 0. Running again on each layout
        // applies the real size.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateSplit() }
    }

    /** The "before" image: a local path or a URL. */
    fun setLeftImageUrl(url: String) = load(url, binding.ptBackgroundImageLeft)

    /** The "after" image: a local path or a URL. */
    fun setRightImageUrl(url: String) = load(url, binding.ptBackgroundImageRight)

    private fun load(url: String, into: ImageView) {
        // Loading with the application context ties the request to the application rather than to
        // a screen.
        Glide.with(context.applicationContext).load(url).fitCenter().into(into)
        // Hidden as soon as a load starts, before the image has arrived.
        binding.ivPlaceHolder.gone()
    }

    private fun updateSplit() {
        val width = binding.ptBackgroundImageLeft.width
        val height = binding.ptBackgroundImageLeft.height
        // Multiplying before dividing keeps integer precision and treats progress as a percent.
        // Width 1080 gives 540 at progress 50 and 356 at progress 33.
        val split = width * progress / 100
        // Only x from 0 to split of the before image is drawn, and the after image shows through
        // on the rest.
        binding.ptBackgroundImageLeft.clipBounds = Rect(0, 0, split, height)
        // Centres the mask on the split line. With split 540 and a mask 20 px wide, it moves to
        // 530.
        binding.vMask.translationX = (split - binding.vMask.width / 2).toFloat()
    }
}
