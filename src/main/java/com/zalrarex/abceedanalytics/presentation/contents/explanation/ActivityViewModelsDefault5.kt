/*
 * Chooses CreationExtras lazily: it returns extrasProducer's result when the producer exists and
 * gives non-null. Otherwise it returns the hosting activity's defaultViewModelCreationExtras,
 * reached through requireActivity only in that fallback case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsDefault5(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
