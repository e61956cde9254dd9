/*
 * Hands out the host activity's ViewModelStore, the same as ActivityViewModelStoreProvider.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Host activity's ViewModelStore. */
class ActivityViewModelStoreProvider2(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * The store is looked up on every call, so a detached fragment makes requireActivity throw.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
