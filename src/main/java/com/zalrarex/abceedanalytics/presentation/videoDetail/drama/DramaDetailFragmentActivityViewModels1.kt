/*
 * Supplies the ViewModelStore of the activity hosting the fragment, so view models found through
 * it live as long as that activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DramaDetailFragmentActivityViewModels1(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
