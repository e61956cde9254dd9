/*
 * Supplies CreationExtras for a view model held by a lazily resolved ViewModelStoreOwner.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerCreationExtras19(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A non-null extrasProducer takes priority; only without it is ownerDelegate read,
        // resolving the owner at that moment.
        return extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
            // An owner with a default factory gives its default extras; any other owner gives
            // CreationExtras.Empty.
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
