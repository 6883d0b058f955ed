/*
 * Wraps a DataOutfit payload with a message and a Boolean success flag, unlike the String flag in
 * PostRes.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit

data class OutfitRes(
    var message: String,
    var success: Boolean,
    var data: DataOutfit
)
