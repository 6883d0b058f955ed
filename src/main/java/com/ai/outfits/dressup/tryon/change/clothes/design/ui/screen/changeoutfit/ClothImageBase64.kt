/*
 * Encodes the activity's selected cloth image as base64 for sending.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.net.Uri
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

suspend fun clothImageBase64(activity: TryOutfitActivity): String {
    // Values starting with http, https included, take the URL route.
    return if (!activity.clothImage.startsWith("http")) {

        Common.imageToBase64(activity, Uri.parse(activity.clothImage)).toString()
    } else {
        Common.convertUrlToBase64(activity.clothImage) ?: ""
    }
}
