/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** `null` falls back to the activity's defaults. */
class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A missing producer and a producer that returns null both use the activity's extras, and
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
