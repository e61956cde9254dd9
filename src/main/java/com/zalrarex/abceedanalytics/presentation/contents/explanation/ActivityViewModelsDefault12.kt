/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument function. Each
 * invoke reads it again through requireActivity, which throws if the fragment has no attached
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsDefault12 (
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
