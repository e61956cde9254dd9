/*
 * Chooses the ViewModelProvider.Factory for view model creation: the owner's default factory when
 * it has one, otherwise the fragment's own default factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner, running its initializer on first access.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Used when the owner is a plain ViewModelStoreOwner that offers no default factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
