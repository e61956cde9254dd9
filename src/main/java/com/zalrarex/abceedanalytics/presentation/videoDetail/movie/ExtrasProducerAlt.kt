/*
 * Produces the CreationExtras for creating a view model. A supplied producer always wins;
 * otherwise the lazily resolved owner's default extras are used, or empty extras when the owner
 * offers no defaults.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerAlt<T : ViewModelStoreOwner>(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<T>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducerValue = extrasProducer
        if (extrasProducerValue != null) {
            return extrasProducerValue()
        }
        // The lazy owner is resolved only on this fallback path, never when a producer was
        // supplied.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
