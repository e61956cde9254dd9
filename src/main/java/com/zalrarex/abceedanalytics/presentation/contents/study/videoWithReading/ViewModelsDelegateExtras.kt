/*
 * Produces creation extras for a view-model lookup: the caller's producer wins, then the owner's
 * defaults, then empty extras.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsDelegateExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * owner.value forces the lazy owner only when no producer is given, and an owner without
     * default-factory support gives CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
