package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

/**
 * Outcome of a segmentation job, published by ChangeOutFitViewModel.progressListenSegment.
 */
enum class NetworkState {
    LOADED,
    LOADING_FAILED
}
