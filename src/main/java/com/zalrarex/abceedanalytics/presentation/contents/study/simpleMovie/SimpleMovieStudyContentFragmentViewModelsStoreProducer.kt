/*
 * Gets the ViewModelStore from the owner held in a Lazy, forcing the lazy value on first call; the
 * cast throws if it isn't a ViewModelStoreOwner.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SimpleMovieStudyContentFragmentViewModelsStoreProducer(
  private val ownerDelegate: Lazy<*>
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
