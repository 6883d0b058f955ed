/*
 * Builds a data URI for the model photo, labelled JPEG, from its base64 encoding.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.net.Uri
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import java.io.File

suspend fun modelImageBase64(activity: TryOutfitActivity): String {
    return StringBuilder().append("data:image/jpeg;base64,").append(
        Common.imageToBase64(
            activity, Uri.fromFile(
                File(activity.modelImage)
            )
        )
    ).toString()
}
