/*
 * Zero-argument function that gives back the host activity's default ViewModelProvider.Factory for
 * creating activity-scoped view models from a fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer1(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The activity is looked up on each call, so the call must happen while the fragment is
        // attached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
