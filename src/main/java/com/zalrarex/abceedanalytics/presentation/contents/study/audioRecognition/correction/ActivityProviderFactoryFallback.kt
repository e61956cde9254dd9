/*
 * Supplies the host activity's default ViewModel factory; its body matches
 * ActivityProviderFactory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityProviderFactoryFallback(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Looked up on each call, so the fragment must be attached when invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
