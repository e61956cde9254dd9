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
internal class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null extrasProducer always wins. The owner is read from ownerDelegate only when
     * extrasProducer is null, so a supplied producer never forces the lazy owner to be created.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
