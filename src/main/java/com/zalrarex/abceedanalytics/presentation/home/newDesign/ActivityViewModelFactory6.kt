/*
 * Returns the host activity's default ViewModelProvider.Factory.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory6(
    private val this_: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read again on each call, and requireActivity throws while the fragment
        // has no activity.
        return this_.requireActivity().defaultViewModelProviderFactory
    }
}
