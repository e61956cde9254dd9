/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it again on every invocation.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
