/*
 * Top-level default and initial values for numbers, strings, progress, padding and borders used
 * across this package.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

const val DEFAULT_FLOAT = 0.0f
const val DEFAULT_INT = 0
const val INIT_STRING = ""
const val INIT_INT = -1
const val DEFAULT_PROGRESS = 50
const val DEFAULT_PROGRESS_PADDING = 21
const val DEFAULT_BORDER = 0
