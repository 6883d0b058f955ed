package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

/**
 * With no SerializedName annotations, property names must match the JSON keys exactly.
 */
data class DataChangOutfitReq(
    var specialId: String,
    var jobsInQueue: Int,
    var timeLeft: Int

)
