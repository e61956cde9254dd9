/*
 * Callable that yields ViewModel creation extras for a fragment, taking them from the given
 * producer or, when none was given, from the hosting activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(exPr: (() -> CreationExtras)?, thisActivityViewModels: Fragment) : (() -> CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = exPr
    private val thisActivityViewModels = thisActivityViewModels

    override fun invoke(): CreationExtras {
        // The activity is looked up on each call, so requireActivity throws if the fragment is
        // detached at that moment.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
