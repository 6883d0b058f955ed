/*
 * Holds the single specialId field that postCancel sends as its body.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

data class CancelTaskReq(
    val specialId: String
)
