/*
 * Returns the view model store of the lazily resolved owner; the first call triggers the lazy
 * owner's initialization.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore
{
    override fun invoke() = ownerDelegate.value.viewModelStore
}
