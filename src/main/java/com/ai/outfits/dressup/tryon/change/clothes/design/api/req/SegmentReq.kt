/*
 * Holds the single image field that postSegment sends as its body.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

data class SegmentReq(
    val image: String
)
