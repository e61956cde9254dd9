/*
 * On each invoke, returns the default ViewModel factory of the activity hosting the fragment, so
 * ViewModels built with it use the activity's factory. Calling it while the fragment is detached
 * throws.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsDefault6 (
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
