/*
 * Supplies CreationExtras for view models scoped to the fragment's host activity, as a function
 * object.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    /**
     * A null producer, or a producer that returns null, falls back to the activity's defaults;
     * requireActivity throws while the fragment is detached.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
