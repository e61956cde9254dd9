/*
 * Callable returning the ViewModelStore of the fragment's hosting activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(thisActivityViewModels: Fragment) : (() -> ViewModelStore) {
    private val thisActivityViewModels = thisActivityViewModels

    override fun invoke(): ViewModelStore {
        // Looked up per call; requireActivity throws if detached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
