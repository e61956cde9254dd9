/*
 * Yields ViewModel creation extras from an optional producer, or from the host activity when that
 * producer is missing or returns null.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProviderAlt(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment has no activity at call
        // time.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
