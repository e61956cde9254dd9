/*
 * Adapts an owner producer; each invoke calls ownerProducer again and returns its result without
 * caching it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDelegateOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
