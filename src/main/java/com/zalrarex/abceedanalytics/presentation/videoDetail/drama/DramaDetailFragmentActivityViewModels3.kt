/*
 * Supplies the activity's default ViewModelProvider.Factory, so activity-scoped view models are
 * built the way the hosting activity builds its own.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DramaDetailFragmentActivityViewModels3(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolved on each invoke, and it fails through requireActivity if the fragment is
        // detached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
