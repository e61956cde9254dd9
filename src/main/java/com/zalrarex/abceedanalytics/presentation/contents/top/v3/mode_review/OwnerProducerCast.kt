/*
 * Calls the producer and casts its result to ViewModelStoreOwner; any other result, null included,
 * throws.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProducerCast(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
