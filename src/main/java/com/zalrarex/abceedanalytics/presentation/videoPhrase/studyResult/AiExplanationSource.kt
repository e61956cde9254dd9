/*
 * Names what an explanation is for, either a video phrase by string id or a transcript by Int id.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

sealed interface AiExplanationSource {
    data class VideoPhrase(val idTest: String) : AiExplanationSource
    data class Transcript(val transcriptId: Int) : AiExplanationSource
}
