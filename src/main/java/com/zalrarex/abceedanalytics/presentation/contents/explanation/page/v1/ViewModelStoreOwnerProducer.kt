/*
 * Calls the wrapped owner producer on every invocation without caching its result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
