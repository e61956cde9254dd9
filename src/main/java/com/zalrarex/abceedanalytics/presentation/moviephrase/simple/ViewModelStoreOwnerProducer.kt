/*
 * Forwards each call to ownerProducer and returns its owner unchanged, without caching it.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer constructor(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
