package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReference

/**
 * Calls show() on the bound receiver, which must be a VideoDetailNetworkErrorDialogController or
 * invoke throws ClassCastException.
 */
internal class ShowNetworkErrorReference(receiver: Any) : FunctionReference(0, receiver, VideoDetailNetworkErrorDialogController::class.java, "show", "show()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).show()
    }
}
