package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

/**
 * Same envelope as PostRes, but data is typed as DataChangeOutfitRes.
 */
data class PostResV2(
    var message: String,
    var success: String,
    var data: DataChangeOutfitRes
)
