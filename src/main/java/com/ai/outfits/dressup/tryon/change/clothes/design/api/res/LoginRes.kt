/*
 * Login reply: success is a Boolean, and data is read-only while message and success can change.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class LoginRes(
    var message: String, var success: Boolean, val data: LoginDataRes
)
