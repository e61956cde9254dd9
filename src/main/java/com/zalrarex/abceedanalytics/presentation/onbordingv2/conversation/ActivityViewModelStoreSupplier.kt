/*
 * Supplies the host activity's ViewModelStore at call time, giving view models activity scope.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
