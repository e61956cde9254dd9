/*
 * Produces the host activity's default ViewModel factory on every call, so ViewModels requested
 * through it are built the way the activity builds them.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
