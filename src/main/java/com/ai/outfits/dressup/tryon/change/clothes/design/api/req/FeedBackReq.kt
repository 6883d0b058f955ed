/*
 * Serves as the body for postFeedBack; every field has a default, and SerializedName fixes each
 * JSON key for Gson.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

import com.google.gson.annotations.SerializedName

class FeedBackReq {
    /**
     * The value is built from the clock when the object is constructed, so it differs between
     * instances.
     */
    @SerializedName("deviceToken")
    var deviceToken = "deviceToken_" + System.currentTimeMillis()

    @SerializedName("name")
    var name = "APP_CHANGECLOTHER"

    @SerializedName("content")
    var content = "feecback1234"

    @SerializedName("type")
    var type = "Select clothes Screen"

    @SerializedName("source")
    var source = "APP_CHANGECLOTHER"

    @SerializedName("imageUrl")
    var imageUrl = "Feedback image"
}
