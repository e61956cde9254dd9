/*
 * Returns the ViewModelStore of the owner behind ownerDelegate, so view models placed there share
 * that owner's lifetime.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStore13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading the value resolves the owner if that has not happened yet.
        return ownerDelegate.value.viewModelStore
    }
}
