/*
 * Returns the default ViewModel factory of the fragment's host activity each time it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProviderAlt(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity fails with IllegalStateException when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
