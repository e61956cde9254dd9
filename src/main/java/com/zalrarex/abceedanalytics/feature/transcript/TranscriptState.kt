package com.zalrarex.abceedanalytics.feature.transcript

import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * UI state of the transcript screen.
 *
 * [Loading] and [Error] have no data, while [Success] holds the loaded transcript
 * together with audio playback metadata.
 */
sealed interface TranscriptState : UiState {
    object Loading : TranscriptState

    object Error : TranscriptState

    /**
     * Defaults start in English with no playing phrase or highlighted word, at 1x speed.
     */
    data class Success(
        val audioUrl: String,
        val sections: List<VideoTranscriptSection>,
        val currentLanguage: TranscriptLanguage = TranscriptLanguage.English,
        val currentPlayingPhraseId: Int? = null,
        val titleJa: String? = null,
        val highlightedWord: String? = null,
        val playbackSpeed: Float = 1f,
    ) : TranscriptState
}
