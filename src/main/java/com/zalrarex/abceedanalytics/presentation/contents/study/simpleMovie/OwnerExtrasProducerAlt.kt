package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] produced by trying the following steps in order:
 * 1. Invoking [extrasProducer], if not null.
 * 2. If the owner of the given [ownerDelegate] is a [HasDefaultViewModelProviderFactory], return [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras].
 * 3. Return [CreationExtras.Empty].
 */
internal class OwnerExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is touched only when extrasProducer is null. Owners without
     * HasDefaultViewModelProviderFactory get CreationExtras.Empty rather than null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
