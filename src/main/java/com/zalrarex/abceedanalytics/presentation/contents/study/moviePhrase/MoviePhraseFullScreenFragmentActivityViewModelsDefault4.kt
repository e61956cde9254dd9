/*
 * Yields the activity's ViewModelStore, giving activity-scoped rather than fragment-scoped view
 * models.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MoviePhraseFullScreenFragmentActivityViewModelsDefault4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Call only while attached; requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
