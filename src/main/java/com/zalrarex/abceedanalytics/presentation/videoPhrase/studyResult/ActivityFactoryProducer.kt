/*
 * Gives the ViewModel factory of the activity hosting the fragment, read through requireActivity.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityFactoryProducer(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        public override fun invoke(): ViewModelProvider.Factory  {
            // Read anew on each call; throws IllegalStateException while the fragment is detached.
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
