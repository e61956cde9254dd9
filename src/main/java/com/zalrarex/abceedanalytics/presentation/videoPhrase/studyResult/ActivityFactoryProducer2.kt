/*
 * Returns the default ViewModelProvider.Factory of the activity that currently hosts the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityFactoryProducer2(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory  {
        // Looked up on every invoke, so it throws IllegalStateException if the fragment is
        // unattached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
