/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier by calling it and casting the
 * result, so a non-owner result throws ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class DramaDetailFragmentViewModelsDefault2(
    private val ownerProducer: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
