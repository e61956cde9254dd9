/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is first created only when
 * a store is requested.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
