/*
 * Returns the view-model store of the owner held by ownerDelegate, resolving that lazy owner on
 * the first call.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer constructor(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate
            .value
            .viewModelStore
    }
}
