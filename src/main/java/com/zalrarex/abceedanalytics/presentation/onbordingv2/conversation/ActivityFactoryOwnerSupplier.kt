/*
 * Supplies the host activity's default ViewModelProvider.Factory, looked up again on each call.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryOwnerSupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
