/*
 * Image poll reply wrapping its payload; success is a String here, not a Boolean.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class ListenImageRes(
    var message: String,
    var success: String,
    var data: DataListenImageRes
)
