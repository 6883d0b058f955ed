/*
 * Holds a response envelope whose message, success flag and data are all plain strings.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class PostRes(
    var message: String,
    var success: String,
    var data: String
)
