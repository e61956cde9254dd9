/*
 * Returns the ViewModelStore of the Lazy owner; the first invoke resolves the owner and later
 * invokes reuse it.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class DramaDetailFragmentViewModelsDefault8(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
