/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared with the
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
