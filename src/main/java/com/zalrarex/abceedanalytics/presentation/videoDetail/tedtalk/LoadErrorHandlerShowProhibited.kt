package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to showProhibited on the controller passed in, so every invocation targets that
 * same controller instance.
 */
internal class LoadErrorHandlerShowProhibited(
    networkErrorDialogController: VideoDetailNetworkErrorDialogController,
) : FunctionReference(
    0,
    networkErrorDialogController,
    VideoDetailNetworkErrorDialogController::class.java,
    "showProhibited",
    "showProhibited()V",
    0
), () -> Unit {
    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).showProhibited()
    }
}
