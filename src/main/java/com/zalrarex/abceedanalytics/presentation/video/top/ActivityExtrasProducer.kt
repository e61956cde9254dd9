/*
 * Supplies ViewModel creation extras: the given producer's result, or the host activity's defaults
 * when the producer is absent or returns null.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
