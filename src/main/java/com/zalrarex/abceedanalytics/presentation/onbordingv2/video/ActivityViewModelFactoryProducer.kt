/*
 * Returns the hosting activity's default view-model factory, looked up on every call, so calling
 * it before the fragment is attached throws.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
