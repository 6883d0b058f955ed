package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

/**
 * One entry of the "outfits" list in RemoteConfig.LIST_TRADITION_200525. img and background are
 * Firebase Storage paths.
 */
data class TraditionOutFits(
    val name: String,
    val img: String,
    val background: String
)
