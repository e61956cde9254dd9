/*
 * Returns the ViewModelStore of a lazily resolved owner; the cast throws ClassCastException if the
 * owner is no ViewModelStoreOwner.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class OwnerViewModelStoreProducer(val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore

}
