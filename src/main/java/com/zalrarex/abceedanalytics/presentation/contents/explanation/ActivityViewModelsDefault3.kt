/*
 * Wraps a lookup of the attached activity's defaultViewModelProviderFactory in a zero-argument
 * function. The activity is fetched on every call, and requireActivity throws when the fragment is
 * detached.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsDefault3 (
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
