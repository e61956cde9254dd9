/*
 * Supplies, as a zero-argument function, the CreationExtras for a view model scoped to the
 * fragment's host activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer1(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null caller producer takes precedence; otherwise the activity's default extras are
        // used, and requireActivity throws if the fragment has no activity.
        return extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
