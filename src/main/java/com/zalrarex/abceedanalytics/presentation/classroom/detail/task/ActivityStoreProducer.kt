/*
 * Returns the host activity's ViewModelStore, so ViewModels created with it are scoped to the
 * activity rather than to this fragment.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) :
    kotlin.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
