/*
 * Returns the hosting activity's ViewModelStore, so view models obtained with it are shared across
 * that activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DramaDetailFragmentActivityViewModels4(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Needs the fragment attached, because requireActivity throws otherwise.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
