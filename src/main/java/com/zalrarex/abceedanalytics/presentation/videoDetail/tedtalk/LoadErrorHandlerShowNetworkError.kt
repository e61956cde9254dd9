/*
 * Callback that shows the network error dialog through the captured controller. The controller is
 * held as Any and cast back to VideoDetailNetworkErrorDialogController on each invoke.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerShowNetworkError(
    networkErrorDialogController: VideoDetailNetworkErrorDialogController,
) : Lambda<Unit>(0),
    () -> Unit {
    private val receiver: Any = networkErrorDialogController

    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).show()
    }
}
