package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState

/**
 * Recording の状態に合わせて、追従対象の読み上げ位置を渡すかどうかを切り替える。
 *
 * follow は録音開始中 (Started) のときだけ許可する。
 */
internal class RollingTextFollowGate {
    private var isFollowing = false

    fun sync(recordingState: RecordingState?) {
        // Only Started lets positions through. Paused, Stopped and a missing state block them.
        isFollowing = recordingState == RecordingState.Started
    }

    fun follow(
        rollingHeadIndex: Int,
        scroller: RollingTextFollowScroller?,
    ) {
        if (!isFollowing) return
        scroller?.follow(rollingHeadIndex)
    }

    /**
     * Blocks following until a later sync with Started.
     */
    fun release() {
        isFollowing = false
    }
}
