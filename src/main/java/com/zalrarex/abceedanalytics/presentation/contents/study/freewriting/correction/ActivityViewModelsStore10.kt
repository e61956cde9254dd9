/*
 * Gives the activity's ViewModelStore, so ViewModels looked up through it are shared with the
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment

internal class ActivityViewModelsStore10(
    private val thisActivityViewModels: Fragment,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        // The store is read from the activity at call time, and requireActivity fails when
        // detached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
