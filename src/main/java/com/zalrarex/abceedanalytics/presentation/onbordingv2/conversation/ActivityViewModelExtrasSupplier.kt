/*
 * Supplies the CreationExtras for a view model lookup: the producer's result when a producer is
 * given, otherwise the host activity's default extras.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?,
                                      private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Call only once the fragment is attached; requireActivity throws otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
