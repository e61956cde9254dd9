/*
 * Returns the host activity's default view model factory, so view models created through it are
 * built by the activity's factory.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default view model factory.
 */
internal class LearningRecordWeekUpdateFragmentFactoryProducer(private val
        thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity() throws when the fragment is detached, so invoke this only while it is
        // attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
