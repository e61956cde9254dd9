/*
 * Reads the ViewModelStore from a lazily resolved owner. The first invoke forces the Lazy, so the
 * owner is not resolved before then.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelsStoreProducer(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
