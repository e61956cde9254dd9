/*
 * Callable that returns the default ViewModel factory of the activity hosting the given fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(thisActivityViewModels: Fragment) : (() -> ViewModelProvider.Factory) {
    private val thisActivityViewModels = thisActivityViewModels

    override fun invoke(): ViewModelProvider.Factory {
        // Resolved at each call, not at construction; requireActivity throws if unattached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
