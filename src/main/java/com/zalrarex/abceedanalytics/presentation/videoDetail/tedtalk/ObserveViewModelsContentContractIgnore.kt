/*
 * Single shared no-op handler for ContentContract values: every value passed in is accepted and
 * discarded.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import kotlin.jvm.internal.Lambda

internal object ObserveViewModelsContentContractIgnore : Lambda<Unit>(1), (ContentContract) -> Unit {
    override fun invoke(p1: ContentContract) {
    }
}
