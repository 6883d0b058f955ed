/*
 * Ties one group name to the ImageUrls entries listed under it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit

import java.util.ArrayList

data class FullList(
    var group: String,
    var imageUrls: ArrayList<ImageUrls>
)
