/*
 * A single success callback with no arguments and no failure path.
 */
package com.admob.max.dktlibrary.utils.admod.callback

interface MobileAdsListener {
    fun onSuccess()
}
