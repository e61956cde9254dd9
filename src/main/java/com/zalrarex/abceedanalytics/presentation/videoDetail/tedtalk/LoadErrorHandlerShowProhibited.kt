/*
 * Callback that calls showProhibited, not show, on the captured network error dialog controller;
 * the controller is held as Any and cast back when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerShowProhibited(
    networkErrorDialogController: VideoDetailNetworkErrorDialogController,
) : Lambda<Unit>(0), () -> Unit {
    private val receiver: Any = networkErrorDialogController

    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).showProhibited()
    }
}
