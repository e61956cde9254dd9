/*
 * Starts recording for one conversation question after a short pause. It first asks the presenter
 * to open the matching recording session, passing the free talk turn count or the retry count from
 * the training ViewModel, then switches the fragment's UI into the mode for the question type. The
 * two steps are chosen separately, so the UI switch happens even when the presenter call is
 * skipped.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import kotlinx.coroutines.delay

internal class RecordingAreaStarter(
    private val question: ConversationQuestionResource,
    private val fragment: ConversationTrainingFragment,
    private val phrase: ConversationLineResource?
) {

    internal suspend fun startRecording() {
        // Waits 250 ms first; as a suspend call this is also where cancelling the coroutine stops
        // the start.
        delay(250)
        if (question.type == ConversationQuestionType.FreeTalk) {
            // A free talk question lacking free_talk data or a session ID gets no presenter call,
            // yet still reaches the UI switch below.
            if (question.free_talk != null && question.free_talk!!.session_id != null) {
                fragment.presenter.startFreeTalkRecording(
                    question.id,
                    fragment.trainingVm.numOfFreeTalkTurns,
                    question.type
                )
            }
        } else {
            // Every type other than FreeTalk lands here, and phrase must be non-null or the !!
            // throws NullPointerException.
            fragment.presenter.startPronounceRecording(
                question.id,
                question.type,
                phrase!!,
                fragment.trainingVm.getRetryCount()
            )
        }
        // Types other than Speaking, Composition and FreeTalk start a presenter recording but
        // change no UI.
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
            else -> {
                // do nothing
            }
        }
    }
}
