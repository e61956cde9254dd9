package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReference

/**
 * Calls dismiss() on the bound receiver, which must be a VideoDetailNetworkErrorDialogController
 * or invoke throws ClassCastException.
 */
internal class DismissNetworkErrorReference(receiver: Any) : FunctionReference(0, receiver, VideoDetailNetworkErrorDialogController::class.java, "dismiss", "dismiss()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as VideoDetailNetworkErrorDialogController).dismiss()
    }
}
