/*
 * Delegates to ownerProducer each time it is invoked, deferring the choice of ViewModelStoreOwner
 * until a view model is actually requested.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.lifecycle.ViewModelStoreOwner

class DramaDetailFragmentViewModels7(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
