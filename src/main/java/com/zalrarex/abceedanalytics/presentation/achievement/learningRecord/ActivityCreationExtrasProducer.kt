/*
 * Supplies view model creation extras scoped to the fragment's host activity.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Uses the given producer when present, else the activity's defaults; requireActivity throws
     * if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
