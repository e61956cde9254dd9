package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to dismiss on the controller passed in; the cast in invoke holds because
 * receiver is that constructor argument.
 */
internal class LoadErrorHandlerDismissNetworkError(
    networkErrorDialogController: VideoDetailNetworkErrorDialogController,
) : FunctionReference(
        0,
        networkErrorDialogController,
        VideoDetailNetworkErrorDialogController::class.java,
        "dismiss",
        "dismiss()V",
        0
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).dismiss()
    }
}
