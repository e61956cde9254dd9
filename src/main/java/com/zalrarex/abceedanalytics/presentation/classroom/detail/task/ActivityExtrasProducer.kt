/*
 * Supplies ViewModel creation extras: those from the given producer when one is set, otherwise the
 * host activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    kotlin.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras =
        (extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
}
