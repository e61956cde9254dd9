/*
 * Turns the lifecycle of a study session (start, pause, resume, finish) into actions sent to the
 * injected FluxDispatcher, and reports whether the learning record was updated today by asking
 * LearningRecordPrefUseCase. Only the start action carries data; the pause, resume and finish
 * actions are sent by name without creating an instance.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyFinishTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyPauseTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyResumeTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyStartTrainingAction

class ConversationTrainingMeasuringPresenter(
    private var dispatcher: FluxDispatcher,
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase,
) {

    companion object {
        /**
         * Every start action gets this fixed id as its first argument, so callers can only vary
         * the task id.
         */
        private const val ENGLISH_CONVERSATION_DEFAULT_ID_TEST = "english_conversation"
    }

    fun startStudy(idTask: String? = null) {
        // A null idTask, the default, is passed through unchanged to the action.
        ConversationStudyStartTrainingAction(ENGLISH_CONVERSATION_DEFAULT_ID_TEST, idTask).sendTo(dispatcher)
    }

    fun pauseStudy() {
        ConversationStudyPauseTrainingAction.sendTo(dispatcher)
    }

    fun resumeStudy() {
        ConversationStudyResumeTrainingAction.sendTo(dispatcher)
    }

    fun finishStudy() {
        ConversationStudyFinishTrainingAction.sendTo(dispatcher)
    }

    /**
     * This is a suspend function, so it must be called from a coroutine; the result comes straight
     * from the use case.
     */
    suspend fun isUpdatedToday(): Boolean {
        return learningRecordPrefUseCase.isUpdatedToday()
    }
}
