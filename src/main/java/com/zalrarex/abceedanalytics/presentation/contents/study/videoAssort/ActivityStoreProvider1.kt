/*
 * Gives the host activity's ViewModelStore, so ViewModels are kept at activity scope.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if called while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
