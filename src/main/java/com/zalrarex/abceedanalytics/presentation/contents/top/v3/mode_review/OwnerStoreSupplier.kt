/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that owner to be resolved on
 * the first call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
