/*
 * Hands back the hosting activity's ViewModelStore, so ViewModels looked up through it are scoped
 * to the activity, not the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SimpleMovieStudyContentFragmentActivityViewModelsStoreProducer7(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
