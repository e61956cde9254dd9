/*
 * Models ebook audio as either absent or ready, with playback flag, position, duration, speed and
 * expansion.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

/**
 * 오디오 재생 상태
 */
@Immutable
sealed interface EbookAudioStatus {
    // 오디오 없음
    @Stable
    object NoAudio : EbookAudioStatus

    // 재생 준비 완료
    @Stable
    data class Ready(
        val isPlaying: Boolean = false,
        val currentPositionMs: Long = 0L,
        val durationMs: Long = 0L,
        val speed: AudioSpeed = AudioSpeed.X1_0,
        val isExpanded: Boolean = false, // 확장 여부
    ) : EbookAudioStatus {
        /**
         * Position as a fraction of duration, and 0 when duration is 0 or unknown. For example,
         * 30,000 of 120,000 ms gives 0.25.
         */
        val progress: Float
            get() = if (durationMs > 0) currentPositionMs.toFloat() / durationMs else 0f
    }
}
