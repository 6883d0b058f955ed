/*
 * Carries a specialId together with two Int fields, jobsInQueue and timeLeft.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class DataChangeOutfitRes(
    var specialId: String,
    var jobsInQueue: Int,
    var timeLeft: Int

)
