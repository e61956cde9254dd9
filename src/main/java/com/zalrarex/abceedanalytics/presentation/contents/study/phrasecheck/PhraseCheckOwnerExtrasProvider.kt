/*
 * Supplies CreationExtras for a view model owned by a lazily resolved owner. A non-null result
 * from the given producer wins; otherwise the owner's defaults are used.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PhraseCheckOwnerExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            // Reading ownerDelegate.value above resolves the lazy owner. An owner without default
            // factory support yields CreationExtras.Empty.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
