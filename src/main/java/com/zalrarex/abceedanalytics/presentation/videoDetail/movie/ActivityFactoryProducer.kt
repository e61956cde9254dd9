/*
 * Supplies, on each call, the default ViewModel factory of the activity hosting the given
 * fragment, so view models created with it use the activity's factory.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.fragment.app.Fragment

class ActivityFactoryProducer<T : Fragment> constructor(
    private val fragment: T
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
