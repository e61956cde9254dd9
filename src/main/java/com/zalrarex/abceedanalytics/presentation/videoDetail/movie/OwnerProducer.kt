/*
 * Forwards each call to the wrapped owner producer and returns its result unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer<T: ViewModelStoreOwner>(
    private val ownerProducer: Function0<T>
) : Function0<T> {
    override fun invoke(): T = ownerProducer()
}
