/*
 * Produces CreationExtras for a view model, and a supplied extrasProducer takes priority. Without
 * one, it uses the lazy owner's default extras if the owner has a default factory, and
 * CreationExtras.Empty otherwise.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentSpecialInlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The Lazy owner is resolved only when extrasProducer is null.
        return extrasProducer?.invoke() ?:
            when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
