/*
 * Supplies the CreationExtras used when a fragment looks up an activity-scoped ViewModel,
 * preferring a producer given by the caller.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * The activity's default extras are used only when extrasProducer is null; requireActivity
     * throws IllegalStateException if the fragment is detached.
     */
    override fun invoke(): CreationExtras {
        // Default with Activity's viewModels
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
