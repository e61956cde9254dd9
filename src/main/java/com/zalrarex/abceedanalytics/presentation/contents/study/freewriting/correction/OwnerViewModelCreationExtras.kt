/*
 * Resolves CreationExtras in a fixed order: first the optional producer's result, then the owner's
 * defaults when it has a default factory, and empty extras as a last resort.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerViewModelCreationExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasValue = extrasProducer?.invoke()
        
        // When the producer gives a non-null result, that result is returned and the lazy owner is
        // not read here.
        if (extrasValue != null) {
            return extrasValue
        }
        

        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            // An owner without HasDefaultViewModelProviderFactory has no default extras to offer.
            CreationExtras.Empty
        }
    }
}
