/*
 * Supplies view-model creation extras: the given producer's result when there is one, otherwise
 * the hosting activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer constructor(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
