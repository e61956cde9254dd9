/*
 * Hands out the host activity's default view model factory, so view models are created the same
 * way the activity creates them.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
