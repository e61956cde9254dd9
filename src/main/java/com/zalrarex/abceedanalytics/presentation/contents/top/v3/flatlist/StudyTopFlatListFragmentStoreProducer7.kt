/*
 * Points view model storage at the hosting activity's ViewModelStore, so resolved view models live
 * as long as the activity, not this fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class StudyTopFlatListFragmentStoreProducer7(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
