/*
 * Picks creation extras in order: the caller's producer, else the owner's default extras, else
 * CreationExtras.Empty.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras =
            extrasProducer?.invoke()
        if (defaultViewModelCreationExtras != null) {
            return defaultViewModelCreationExtras
        }
        // The lazy owner is only resolved when no producer was supplied.
        val owner = ownerDelegate.value
        // Owners without HasDefaultViewModelProviderFactory offer no default extras, hence the
        // Empty fallback.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
