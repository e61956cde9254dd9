/*
 * Supplies CreationExtras for a lazily resolved owner: a given producer wins; otherwise the
 * owner's default extras if it has a default factory, else empty extras.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class OwnerExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner> ) : Function0<CreationExtras> {
    /**
     * The owner is resolved only when no producer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.let { hasDefaultFactory ->
                hasDefaultFactory.defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
        }
}
