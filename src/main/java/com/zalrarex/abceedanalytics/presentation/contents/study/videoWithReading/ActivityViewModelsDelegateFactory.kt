/*
 * Returns the host activity's default view-model factory instead of the fragment's own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelsDelegateFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
        // Throws through requireActivity if called while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
