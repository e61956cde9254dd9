/*
 * Chooses the ViewModelProvider.Factory for a view model held by a lazily resolved owner, falling
 * back to the fragment's own default factory.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelFactory20(
    private val this_: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value resolves the owner if it is not resolved yet.
        val owner = ownerDelegate.value
        // Owners implementing HasDefaultViewModelProviderFactory supply their own factory; any
        // other owner gets the default factory of this_.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: this_.defaultViewModelProviderFactory
        else
            this_.defaultViewModelProviderFactory
    }
}
