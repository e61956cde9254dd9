/*
 * Supplies creation extras for an activity-scoped view model. A producer passed in wins whenever
 * it is not null, and its result is always used.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With no producer, the host activity's default extras are used. requireActivity throws if
        // the fragment is detached.
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
