/*
 * Supplies the host activity's default ViewModel factory each time it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityProviderFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
