/*
 * Holds the chat explanation screen's state: its source, phrase id, question quota, bookmark flag,
 * input text and timeline. Derived properties compute the quota text, the input character counts,
 * whether a question may be sent and a compact description string.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.mvi.UiState

data class VideoPhraseChatExplanationState(
    val source: AiExplanationSource? = null,
    val phraseId: Int = 0,
    val questionLimitCount: Int = 0,
    val questionRemainingCount: Int = 0,
    val isBookmarked: Boolean = false,
    val inputText: String = "",
    val timelineList: List<TimeLineItem> = emptyList(),
    val requestToken: String = "",
) : UiState {
    val topic: VideoPhraseChatTopic
        get() = VideoPhraseChatTopic(
            phraseId,
        )
    val enableExplanation: Boolean
        get() = questionLimitCount > 0
    /**
     * For example, a limit of 5 with 3 remaining gives "3/5". A limit of zero or less shows "-/-".
     */
    val questionReminingText: String
        get() = if (enableExplanation) {
            "$questionRemainingCount/$questionLimitCount"
        } else {
            "-/-"
        }
    val inputCharCount: Int
        get() = inputText.length
    /**
     * This goes negative once the input is longer than 200 characters, because nothing here
     * shortens inputText.
     */
    val remainingInputCharCount: Int
        get() = INPUT_CHAR_LIMIT - inputCharCount

    // A question is still in flight while the timeline holds a sending or receiving item.
    val isWaitingResponse: Boolean
        get() = timelineList.any { timelineItem ->
            timelineItem is TimeLineItem.Sending || timelineItem is TimeLineItem.Receiving
        }
    val canQuestion: Boolean
        get() = questionRemainingCount > 0 && !isWaitingResponse
    /**
     * Unlike canQuestion, this also requires explanations to be enabled, so a zero limit never
     * counts as reached.
     */
    val isQuestionLimitReached: Boolean
        get() = questionRemainingCount <= 0 && enableExplanation && !isWaitingResponse
    val transcriptId: Int?
        get() = (source as? AiExplanationSource.Transcript)?.transcriptId
    val idTest: String
        get() = (source as? AiExplanationSource.VideoPhrase)?.idTest.orEmpty()

    /**
     * For example, phrase 7 with 2 of 5 questions left, 10 typed characters and 3 timeline items
     * gives "7:2/5:10:3".
     */
    override val stateDescription: String
        get() = "$phraseId:$questionRemainingCount/$questionLimitCount:$inputCharCount:${timelineList.size}"

    companion object {
        const val INPUT_CHAR_LIMIT = 200
    }
}
