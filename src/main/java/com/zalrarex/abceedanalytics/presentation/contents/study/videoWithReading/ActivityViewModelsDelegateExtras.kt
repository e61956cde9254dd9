/*
 * Yields view-model creation extras, preferring the caller's producer over the host activity's
 * defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelsDelegateExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * The activity fallback calls requireActivity, which throws while the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
