/*
 * Produces the CreationExtras used to build a view model tied to the host activity, taking them
 * from a caller-supplied producer when one gives a value.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from [extrasProducer], falling back to the hosting activity's defaults.
 */
internal class LearningRecordWeekUpdateFragmentCreationExtrasProducer(private
        val extrasProducer: (() -> CreationExtras?)?, private val thisActivityViewModels:
        Fragment) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, the extras come from requireActivity(), which
        // throws when the fragment is not attached.
        return extrasProducer?.invoke() ?:
                thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
