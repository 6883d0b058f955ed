package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listens to the photo load of the custom area. Both answers are false, so Glide itself puts the
 * photo into the editor (or leaves it empty on failure).
 */
class PhotoLoadListener(private val activity: CustomAreaActivity) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean = false
}
