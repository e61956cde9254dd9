package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelProvider.Factory] produced by the following steps:
 * 1. If the owner of the given [ownerDelegate] is a [HasDefaultViewModelProviderFactory]
 *    and the [HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory]
 *    is not null, return that [ViewModelProvider.Factory]
 * 2. Return the default [ViewModelProvider.Factory] of [fragment].
 */
internal class FactoryProducerAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Every path ends in a factory. Owners that lack HasDefaultViewModelProviderFactory, or
        // whose default factory is null, fall back to the fragment's default factory.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
