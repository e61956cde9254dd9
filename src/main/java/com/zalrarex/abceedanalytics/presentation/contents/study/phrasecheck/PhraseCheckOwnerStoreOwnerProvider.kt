/*
 * Calls ownerProducer on each invoke and casts the result to ViewModelStoreOwner. A null or
 * non-owner result makes the cast throw.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PhraseCheckOwnerStoreOwnerProvider(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
