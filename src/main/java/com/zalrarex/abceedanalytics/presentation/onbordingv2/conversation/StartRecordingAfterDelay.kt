/*
 * After a 250 ms pause, asks the presenter to start recording for the question, then switches the
 * fragment into the recording UI for that question type.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import kotlinx.coroutines.delay

internal suspend fun startRecordingAfterDelay(
    question: ConversationQuestionResource,
    fragment: ConversationLevelTestFragment,
    phrase: ConversationLineResource?
) {

    delay(250)

    if (question.type == ConversationQuestionType.FreeTalk) {
        // A free talk question with no session_id skips the presenter call, but the when below
        // still runs startFreeTalkRecording.
        if (question.free_talk?.session_id != null) {
            // FREE TALK
            fragment.presenter.startFreeTalkRecording(question.id, fragment.levelTestVm.numOfFreeTalkTurns, question.type)
        }
    }
    else {
        val pronounceType = 0
        // Every non free talk question needs a non-null phrase, or !! throws NullPointerException.
        // pronounceType is always 0 here.
        fragment.presenter.startPronounceRecording(question.id, question.type, phrase!!, pronounceType)
    }

    // Question types not listed get the presenter call but no UI change.
    when (question.type) {
        ConversationQuestionType.Speaking -> {
            fragment.startSpeakingRecording()
        }
        ConversationQuestionType.Composition -> {
            fragment.startCompositionRecording()
        }
        ConversationQuestionType.FreeTalk -> {
            fragment.startFreeTalkRecording()
        }
        else -> {}
    }
}
