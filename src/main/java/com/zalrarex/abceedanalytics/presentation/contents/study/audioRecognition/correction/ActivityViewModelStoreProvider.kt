/*
 * Hands out the host activity's ViewModelStore, so ViewModels are shared with that activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Host activity's ViewModelStore. */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * The store is looked up on every call and throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
