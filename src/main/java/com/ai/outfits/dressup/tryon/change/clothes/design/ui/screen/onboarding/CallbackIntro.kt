/*
 * Callback that reports a position when an onboarding page asks to advance.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

interface CallbackIntro {
    fun onNext(position: Int)
}
