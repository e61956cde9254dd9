package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider2(private val ownerProducer: Function0<Any?>) :
    Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result from the producer makes this cast throw.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
