/*
 * AdsManager records onUserRewarded, then reports it when onRewardClosed arrives.
 */
package com.admob.max.dktlibrary.callback_applovin

interface RewardCallback {
    fun onRewardReady()
    fun onRewardShowSucceed()
    fun onRewardClosed()
    fun onRewardLoadFail(error: String)
    fun onUserRewarded()
}
