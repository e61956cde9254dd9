/*
 * Returns the hosting activity's default ViewModelProvider.Factory, which creates view models
 * stored in the activity's ViewModelStore.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DramaDetailFragmentActivityViewModels6(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looked up freshly on each invoke, and only valid while attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
