/*
 * Provides the activity's ViewModelStore, so ViewModels obtained through it are shared across that
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProviderAlt(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException while no activity is attached.
        return fragment.requireActivity().viewModelStore
    }
}
