/*
 * Resolves the lazily held owner on first call and returns its viewModelStore; later calls reuse
 * the same owner from the Lazy.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
