/*
 * Lets the activity's ViewModelStore be passed as a producer function, and the store is looked up
 * each time it is invoked.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [ViewModelStore] associated with this activity
 */
class DefaultViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
