/*
 * Zero-argument function that calls show on the VideoDetailNetworkErrorDialogController it was
 * built with.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.Lambda

private class LoadErrorShowDialogRef(
    videoDetailNetworkErrorDialogController: VideoDetailNetworkErrorDialogController
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The receiver is typed Any and cast back on each call; the constructor only takes the dialog
     * controller type, so the cast matches.
     */
    private val receiver: Any = videoDetailNetworkErrorDialogController

    override fun invoke() {
        (this.receiver as VideoDetailNetworkErrorDialogController).show()
    }
}
