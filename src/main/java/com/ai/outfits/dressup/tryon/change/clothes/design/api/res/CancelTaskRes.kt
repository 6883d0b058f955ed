/*
 * Pairs a text message with a success flag; both are mutable.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class CancelTaskRes(
    var message: String,
    var success: Boolean
)
