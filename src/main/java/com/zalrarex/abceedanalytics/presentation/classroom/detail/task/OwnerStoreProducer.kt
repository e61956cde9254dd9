/*
 * Returns the store of the lazily created owner; the first call forces the owner to be created.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
