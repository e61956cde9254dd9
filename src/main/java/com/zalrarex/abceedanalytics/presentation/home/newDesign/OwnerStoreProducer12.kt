/*
 * Calls ownerProducer and casts the result to ViewModelStoreOwner; a result of any other type
 * makes the cast throw ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreProducer12(
    private val ownerProducer: Function0<Any>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
