/*
 * Returns the hosting activity's ViewModelStore, so resolved ViewModels live at activity scope;
 * throws when the fragment is detached.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityStoreProducer2(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
