/*
 * Holds an email and a password as mutable, non-null strings.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.req

data class LoginReq(
    var email: String,
    var password: String
)
