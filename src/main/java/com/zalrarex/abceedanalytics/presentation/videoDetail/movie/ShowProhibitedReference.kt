package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReference

/**
 * Calls showProhibited() on the bound receiver, which must be a
 * VideoDetailNetworkErrorDialogController or invoke throws ClassCastException.
 */
internal class ShowProhibitedReference(receiver: Any) : FunctionReference(0, receiver, VideoDetailNetworkErrorDialogController::class.java, "showProhibited", "showProhibited()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).showProhibited()
    }
}
