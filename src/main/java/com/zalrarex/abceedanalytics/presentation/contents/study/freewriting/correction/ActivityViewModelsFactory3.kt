/*
 * Returns the host activity's default ViewModel factory for building ViewModels shared across the
 * activity's fragments.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment

internal class ActivityViewModelsFactory3(
    private val thisActivityViewModels: Fragment,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
