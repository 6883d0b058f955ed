package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

/**
 * Used as the parsed response type of postCancel, not as a request body.
 */
data class CancelReq(
    var message: String,
    var success: Boolean
)
