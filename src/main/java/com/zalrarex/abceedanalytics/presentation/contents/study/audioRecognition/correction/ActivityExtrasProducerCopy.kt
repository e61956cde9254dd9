/*
 * Function object returning creation extras: the supplied producer's result when a producer
 * exists, otherwise the default extras of the activity hosting the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducerCopy(exPrCp: (() -> CreationExtras)?, thisActivityViewModelsCp: Fragment) : (() -> CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = exPrCp
    private val thisActivityViewModels = thisActivityViewModelsCp

    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed; the activity is resolved lazily,
        // and requireActivity throws while detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
