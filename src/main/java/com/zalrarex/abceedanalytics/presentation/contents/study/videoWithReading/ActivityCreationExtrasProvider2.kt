/*
 * Supplies CreationExtras for view model creation: the given producer's result when a producer
 * exists, otherwise the host activity's default extras.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity is reached only when extrasProducer is null, and it throws
        // IllegalStateException if the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
