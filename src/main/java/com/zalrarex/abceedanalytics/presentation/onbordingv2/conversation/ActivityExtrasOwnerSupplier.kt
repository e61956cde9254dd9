/*
 * Supplies the CreationExtras for a fragment's view model lookup: the result of the given producer
 * when one was passed, otherwise the host activity's default extras.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasOwnerSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment has no host yet.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
