package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * View and message helpers; callers use both the extension and the plain function form.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, msg: String) = context.toast(msg)
