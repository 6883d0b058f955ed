package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * View and message helpers; the plain function forms of the same helpers are in Utils.kt.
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

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
