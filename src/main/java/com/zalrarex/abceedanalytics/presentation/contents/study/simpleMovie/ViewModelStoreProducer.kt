package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner held by [ownerDelegate].
 */
internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        // The first call initializes the lazy owner, so it must be resolvable then.
        return ownerDelegate.value.viewModelStore
    }
}
