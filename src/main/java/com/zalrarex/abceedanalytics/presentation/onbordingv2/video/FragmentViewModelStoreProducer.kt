/*
 * Returns the view-model store of a lazily resolved owner, which Lazy computes on first invocation
 * and reuses afterward.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
