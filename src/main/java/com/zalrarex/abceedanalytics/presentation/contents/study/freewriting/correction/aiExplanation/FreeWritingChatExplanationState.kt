/*
 * Holds the UI state of the chat explanation screen, either Loading or Success with a record id,
 * the input text and the timeline. Success derives its other values on every access.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.presentation.mvi.ReduceResult
import com.zalrarex.abceedanalytics.presentation.mvi.UiEffect
import com.zalrarex.abceedanalytics.presentation.mvi.UiState

sealed interface FreeWritingChatExplanationState : UiState {

    object Loading : FreeWritingChatExplanationState {
        override val stateDescription = "Loading"
    }

    data class Success(
        val idRecord: String = "",
        val inputText: String = "",
        val timelineList: List<TimeLineItem> = emptyList()
    ) : FreeWritingChatExplanationState {

        /**
         * Error items are dropped here, while latestError reports one only when it is the last
         * timeline item.
         */
        val chatTimelineList get() = timelineList.filter { it !is TimeLineItem.Error }

        /**
         * The topic id is the idRecord hash code, so equal records map to equal ids.
         */
        val topic get() = FreeWritingChatTopic(idRecord.hashCode(), idRecord)

        val inputCharCount get() = inputText.length

        /**
         * Nothing clamps this value, so 205 input characters give 200 - 205 = -5.
         */
        val remainingInputCharCount get() = INPUT_CHAR_LIMIT - inputCharCount

        val latestError: TimeLineItem.Error? get() = timelineList.lastOrNull() as? TimeLineItem.Error

        /**
         * For example, "abc:12:3" means record abc, 12 characters and 3 timeline items.
         */
        override val stateDescription: String
            get() = "$idRecord:$inputCharCount:${timelineList.size}"
    }

    /**
     * Returns null for Loading.
     */
    fun asSuccess() = if (this is Success) this else null

    companion object {
        const val INPUT_CHAR_LIMIT = 200
    }
}
