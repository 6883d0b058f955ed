/*
 * Topic entry: name, Int image value and a mutable selection flag, unselected by default.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

data class ChooseRes(
    var nameTopic: String,
    var imgTopic: Int,
    var isSelect: Boolean = false
)
