/*
 * Returns the hosting activity's default ViewModelProvider.Factory for building ViewModels;
 * requireActivity throws if the fragment is not attached when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.jvm.internal.Lambda

class SimpleMovieStudyContentFragmentActivityViewModelsFactoryProducer9(
    private val fragment: Fragment
) : Lambda<Factory>(0),
    () -> Factory {
    override fun invoke(): Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
