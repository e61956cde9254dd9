/*
 * Returns the hosting activity's view-model store, looked up on each call, so view models obtained
 * through it are scoped to the activity.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
