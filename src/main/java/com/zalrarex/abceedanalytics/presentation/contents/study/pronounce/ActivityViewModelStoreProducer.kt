/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there are shared with the activity
 * rather than the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
