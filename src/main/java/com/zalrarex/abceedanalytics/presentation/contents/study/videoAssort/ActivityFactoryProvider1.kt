/*
 * Gives the host activity's default ViewModel factory, so ViewModels can be created at activity
 * scope.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider1(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity() throws IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
