/*
 * Login payload with a token and a status string, both read-only.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class LoginDataRes(
    val token: String, val status: String
)
