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
internal class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first call initializes the lazy owner, so it must be resolvable by the time the
        // factory is first requested.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // If the owner's default factory is null, the fragment's factory is used, so a
                // factory is always returned.
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
