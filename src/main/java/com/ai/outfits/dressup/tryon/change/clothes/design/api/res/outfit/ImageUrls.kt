/*
 * Holds an id together with an image URL and an avatar URL.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit

data class ImageUrls(
    var _id: String,
    var image_url: String,
    var avatar_url: String
)
