/*
 * Supplies the CreationExtras for a view model lookup. It returns the caller's producer result
 * when that producer exists and gives non-null, and otherwise the hosting activity's default
 * extras, which needs an attached fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class StudyTopFlatListFragmentExtrasProducer5(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
