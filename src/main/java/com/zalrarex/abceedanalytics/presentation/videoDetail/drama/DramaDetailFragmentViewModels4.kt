/*
 * Decides the CreationExtras used when building a view model, picking from three sources in a
 * fixed order.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DramaDetailFragmentViewModels4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The caller's extrasProducer comes first. If it is null, the owner's default extras are
        // used when the owner has a default factory. Otherwise CreationExtras.Empty is used, so
        // the result is never null.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
