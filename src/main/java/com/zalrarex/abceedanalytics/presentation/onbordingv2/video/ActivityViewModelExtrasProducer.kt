/*
 * Supplies view-model creation extras from the given producer when it returns non-null, and
 * otherwise from the fragment's host activity.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The host activity is read only when the producer is absent or returns null, and
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
