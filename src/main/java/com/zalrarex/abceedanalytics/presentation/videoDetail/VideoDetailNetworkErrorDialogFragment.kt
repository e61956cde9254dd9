/*
 * Network error fullscreen dialog for the video detail screen. newInstance sets the result of
 * resultArguments as its arguments, using the key the controller registers its result listener
 * under.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import com.zalrarex.abceedanalytics.presentation.common.dialog.NetworkErrorFullscreenDialogFragment

internal class VideoDetailNetworkErrorDialogFragment : NetworkErrorFullscreenDialogFragment(null) {
    companion object {
        fun newInstance(resultRequestKey: String): VideoDetailNetworkErrorDialogFragment {
            return VideoDetailNetworkErrorDialogFragment().apply {
                arguments = resultArguments(resultRequestKey)
            }
        }
    }
}
