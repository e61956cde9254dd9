/*
 * Gives the host activity's ViewModelStore, so view models kept there live with the activity, not
 * the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStore4(
    private val this_: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is detached.
        return this_.requireActivity().viewModelStore
    }
}
