/*
 * Returns the host activity's ViewModelStore when invoked, so view models obtained through it live
 * at activity scope.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
