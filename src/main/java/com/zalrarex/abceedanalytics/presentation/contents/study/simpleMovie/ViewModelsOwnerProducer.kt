/*
 * Forwards each call to the wrapped owner producer, with no caching, so each call gets whatever it
 * returns.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner
{
    override fun invoke() = ownerProducer.invoke()
}
