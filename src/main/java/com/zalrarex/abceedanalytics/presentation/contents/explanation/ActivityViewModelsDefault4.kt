/*
 * Hands out the host activity's ViewModelStore as a no-argument function, so ViewModels kept in it
 * live in the activity's scope rather than the fragment's.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsDefault4(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
