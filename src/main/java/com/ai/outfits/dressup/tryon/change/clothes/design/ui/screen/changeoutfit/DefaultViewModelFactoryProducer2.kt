package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [Factory][ViewModelProvider.Factory] of this activity.
 */
public class DefaultViewModelFactoryProducer2(private val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * This behaves like DefaultViewModelFactoryProducer: the default factory is fetched on every
     * invoke.
     */
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
