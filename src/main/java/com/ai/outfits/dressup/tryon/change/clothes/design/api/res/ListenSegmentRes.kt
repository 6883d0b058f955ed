/*
 * Segmentation poll reply wrapping its payload, with success held as a String.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class ListenSegmentRes(
    var message: String,
    var success: String,
    var data: DataListenSegmentRes
)
