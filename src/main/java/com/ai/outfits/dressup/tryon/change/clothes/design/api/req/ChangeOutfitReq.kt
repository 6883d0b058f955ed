/*
 * Serves as the body for postChangeOutfitV2; templateId and modelImage are fixed, while the other
 * four fields can be reassigned.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

import java.io.Serializable

data class ChangeOutfitReq(
    val templateId: String,
    val modelImage: String,
    var clothImage: String,
    var modelMaskImage: String,
    var isSub: Boolean,
    var selectedSize: String
) : Serializable
