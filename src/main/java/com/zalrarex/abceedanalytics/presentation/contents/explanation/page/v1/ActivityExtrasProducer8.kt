/*
 * Returns the passed producer's extras if it exists, else the host activity's default extras, so
 * activity-scoped ViewModels get activity defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer8(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Throws IllegalStateException when the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
