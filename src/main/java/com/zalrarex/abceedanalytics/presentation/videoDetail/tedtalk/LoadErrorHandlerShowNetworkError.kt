package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to show on the controller passed in, so every later invocation targets that same
 * controller instance.
 */
internal class LoadErrorHandlerShowNetworkError(
    networkErrorDialogController: VideoDetailNetworkErrorDialogController,
) : FunctionReference(
    0,
    networkErrorDialogController,
    VideoDetailNetworkErrorDialogController::class.java,
    "show",
    "show()V",
    0
),
    () -> Unit {
    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).show()
    }
}
