/*
 * Calls the wrapped owner producer on every call and does not cache the result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
