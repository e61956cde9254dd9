/*
 * Yields the host activity's view model store, so view models kept there are shared with the
 * activity and its fragments.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
