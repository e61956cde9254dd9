/*
 * Supplies CreationExtras for a view model whose scope is the fragment's host activity.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtras2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val this_: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A non-null extrasProducer wins; otherwise the host activity's default extras are used,
        // and requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: this_.requireActivity().defaultViewModelCreationExtras
    }
}
