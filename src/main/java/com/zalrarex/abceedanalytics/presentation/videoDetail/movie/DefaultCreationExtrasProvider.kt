/*
 * Supplies CreationExtras for view model creation: the optional producer's result when a producer
 * is given, otherwise the hosting activity's defaults, which throw if the fragment is detached.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
