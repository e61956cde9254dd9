package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class DramaDetailViewStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The owner is resolved on the first store request, not when this producer is built.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
