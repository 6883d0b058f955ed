/*
 * One language choice: an icon resource id, a display name and a key.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language

data class Language(
    val img:Int,
    val name:String,
    val key:String
)
