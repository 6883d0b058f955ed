package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.DataChangOutfitReq

/**
 * Same envelope as PostRes, but data is typed as DataChangOutfitReq from api.req.
 */
data class PostResV2(
    var message: String,
    var success: String,
    var data: DataChangOutfitReq
)
