/*
 * Hands out the host activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MoviePhraseFullScreenFragmentActivityViewModelsDefault3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment has no activity attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
