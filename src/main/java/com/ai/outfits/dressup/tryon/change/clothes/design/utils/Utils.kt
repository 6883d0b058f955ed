package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.content.Context
import android.view.View

/**
 * Plain function forms of the helpers in Extensions.kt, for callers that pass the view or context.
 */
fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun toast(context: Context, msg: String) = context.toast(msg)
