/*
 * Produces CreationExtras from the given producer when one exists, otherwise from the host
 * activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityExtrasSupplierOther(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * Reaching the fallback on a detached fragment throws from requireActivity.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
