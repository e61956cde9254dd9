/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when the producer
 * exists and returns non-null, otherwise the hosting activity's default extras.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SimpleMovieStudyContentFragmentActivityViewModelsExtrasProducer8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var result: CreationExtras? = extrasProducer?.invoke()
        if (result == null) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // invoke only while attached.
            result = fragment.requireActivity().defaultViewModelCreationExtras
        }

        return (result)!!
    }
}
