/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it again on every invoke, without
 * caching the owner.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [ownerProducer].
 */
internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
