/*
 * Models each action the transcript screen can request as one case of a closed set: cases with a
 * payload are data classes and cases without one are singleton objects.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase

/**
 * Because the interface is sealed, a when over these cases can be exhaustive without an else
 * branch.
 */
sealed interface TranscriptIntent {
    data class LoadTranscript(val transcriptId: Int) : TranscriptIntent
    data class OnTimestampClick(val phrase: VideoTranscriptPhrase) : TranscriptIntent
    data class OpenAIChat(val anchorPoint: Point) : TranscriptIntent
    data class HighlightWordAndScroll(val focusedWord: String, val scrollToPhrase: String) : TranscriptIntent
    object Retry : TranscriptIntent
    object NavigateBack : TranscriptIntent
    object ToggleLanguage : TranscriptIntent
    data class StudyTimeInit(val idBook: String?) : TranscriptIntent
    object StudyTimeResumeStudy : TranscriptIntent
    object StudyTimePauseStudy : TranscriptIntent
    object StudyTimeFinishStudy : TranscriptIntent
    data class SaveAudioSpeed(val speed: Float) : TranscriptIntent
    /**
     * The phrase id is nullable, so this case can also carry no phrase at all.
     */
    data class UpdateCurrentPlayingPhrase(val phraseId: Int?) : TranscriptIntent
    data class ScrollToPhrase(val phraseId: Int) : TranscriptIntent
}
