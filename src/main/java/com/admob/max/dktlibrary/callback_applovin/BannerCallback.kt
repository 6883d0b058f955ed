/*
 * Banner results; a failure arrives as the error code without its minus sign.
 */
package com.admob.max.dktlibrary.callback_applovin

import com.applovin.mediation.MaxAd

interface BannerCallback {
    fun onBannerLoadFail(error: String)
    fun onBannerShowSucceed()
    fun onAdRevenuePaid(ad: MaxAd?)
}
