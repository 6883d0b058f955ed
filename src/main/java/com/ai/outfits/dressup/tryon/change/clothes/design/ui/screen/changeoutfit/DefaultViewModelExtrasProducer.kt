/*
 * Supplies ViewModel creation extras, using the given producer's result when it yields one and
 * otherwise falling back to the activity's default extras.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                                     private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
