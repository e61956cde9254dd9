/*
 * Picks the ViewModel factory for a lazily resolved owner: its own default factory when it
 * provides one, otherwise the fragment's default factory; reading the Lazy value creates the owner
 * on first use.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryProducer(val fragment: Fragment, val ownerDelegate: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

    }
}
