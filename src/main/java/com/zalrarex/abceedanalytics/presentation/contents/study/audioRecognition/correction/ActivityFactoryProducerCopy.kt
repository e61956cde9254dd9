/*
 * Function object handing out the hosting activity's default ViewModelProvider factory for the
 * given fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerCopy(thisActivityViewModelsCpF: Fragment) : (() -> ViewModelProvider.Factory) {
    private val thisActivityViewModels = thisActivityViewModelsCpF

    override fun invoke(): ViewModelProvider.Factory {
        // The activity is fetched only when invoked; requireActivity throws when the fragment is
        // not attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
