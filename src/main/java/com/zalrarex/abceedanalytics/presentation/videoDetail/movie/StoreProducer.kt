/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call
 * if it is not resolved yet.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer<T : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<T>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
