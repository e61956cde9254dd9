/*
 * Callback that calls showProhibited() on its receiver, cast to
 * VideoDetailNetworkErrorDialogController on each invoke; a receiver of another type throws
 * ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.Lambda

internal class ShowProhibitedReference(receiver: Any) : Lambda<Unit>(0), Function0<Unit> {
    private val receiver: Any = receiver

    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).showProhibited()
    }
}
