/*
 * Returns the ViewModelStore of the lazily resolved owner. The Lazy is forced on the first invoke,
 * so owner lookup waits until a store is needed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PhraseCheckOwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
