/*
 * Yields the host activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment; requireActivity throws if detached.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
