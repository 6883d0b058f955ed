package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands out the activity's store, so view models share the activity's lifetime.
 */
class TryOutfitActivityViewModelStoreProducer(private val activity: ComponentActivity):() ->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
