/*
 * Returns the hosting activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is not attached to an activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class StudyTopFlatListFragmentFactoryProducer9(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
