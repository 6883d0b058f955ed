/*
 * Has the same fields as ImageUrls, plus a group name on each entry.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit

data class RandomList(
    var _id: String,
    var group: String,
    var image_url: String,
    var avatar_url: String
)
