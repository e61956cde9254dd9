/*
 * Produces creation extras for a lazily resolved owner: a non-null result from the explicit
 * producer wins, then the owner's default extras if it has a default factory, else empty extras.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(val extrasProducer: Function0<CreationExtras>?, val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

    }
}
