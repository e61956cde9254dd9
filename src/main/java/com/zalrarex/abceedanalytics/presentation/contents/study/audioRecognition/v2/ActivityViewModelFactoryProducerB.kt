/*
 * Provides the host activity's default ViewModelProvider.Factory so activity-scoped ViewModels are
 * built the same way the activity builds them.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducerB(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Resolved on every call; calling this before the fragment is attached makes requireActivity
     * throw IllegalStateException.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Default with Activity's viewModels
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
