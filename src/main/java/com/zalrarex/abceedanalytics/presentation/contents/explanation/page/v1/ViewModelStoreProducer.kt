/*
 * Reads the lazily resolved owner's ViewModelStore; the owner is resolved on the first access to
 * the Lazy.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
