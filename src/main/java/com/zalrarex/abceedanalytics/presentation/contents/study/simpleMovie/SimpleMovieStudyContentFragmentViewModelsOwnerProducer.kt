/*
 * Wraps a function returning a ViewModelStoreOwner and calls it afresh each time it is invoked,
 * returning that owner unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SimpleMovieStudyContentFragmentViewModelsOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
