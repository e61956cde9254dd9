/*
 * Supplies the host activity's ViewModelStore, so view models kept there are scoped to the
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreOwnerSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
