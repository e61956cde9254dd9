/*
 * Forwards each call to the given owner producer with no caching, so every invoke runs that
 * producer again.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelsStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
