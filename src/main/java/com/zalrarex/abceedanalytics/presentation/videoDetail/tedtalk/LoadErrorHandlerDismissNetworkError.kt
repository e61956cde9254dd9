/*
 * Callback that dismisses the network error dialog through the captured controller, which is kept
 * as Any and cast back when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerDismissNetworkError(
    networkErrorDialogController: VideoDetailNetworkErrorDialogController,
) : Lambda<Unit>(0),
    () -> Unit {
    private val receiver: Any = networkErrorDialogController

    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).dismiss()
    }
}
