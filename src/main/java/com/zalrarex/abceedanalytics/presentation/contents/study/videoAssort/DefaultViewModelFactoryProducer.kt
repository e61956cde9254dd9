/*
 * Supplies a view model factory as a function object, so it can be passed wherever a factory
 * producer is expected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory when it has one, else the fragment's.
class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value only here means the owner is not resolved until a factory is
        // actually requested.
        val ownerProducer = ownerDelegate.value

        return when {
            ownerProducer is HasDefaultViewModelProviderFactory -> ownerProducer.defaultViewModelProviderFactory
            else -> {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
