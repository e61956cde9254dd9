/*
 * Supplies view-model creation extras, preferring the given producer's result, then the owner's
 * default extras, and finally empty extras.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The owner is resolved lazily here; a missing producer, a producer returning null, or an
     * owner without a default factory each fall through to the next option.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it as HasDefaultViewModelProviderFactory else null }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
