/*
 * Converts UI events from a conversation training screen into actions sent on a FluxDispatcher;
 * the presenter handles no results itself. Request calls for training info, result upload and bug
 * reports each create a new random UUID, put it in the action and return it. The caller can then
 * match later responses to its own request. Recording and grading calls write the current time
 * into a read-only public field and also into the action. Operation log lines go to
 * OperationLogUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationBugReportAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationCompositionGradingAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkRecordingStartAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkRecordingStopAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetTrainingRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetUserInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceEndAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceGradingAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceRecordingCancelAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceRecordingStartAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceRecordingStopAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationRegisterFreeTalkUtteranceAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSendTrainingResultsAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackType
import com.zalrarex.abceedanalytics.utils.LogUtils
import java.util.UUID

class ConversationTrainingPresenter(
    private var dispatcher: FluxDispatcher,
    var useCase: LearningSettingsUseCase,
    private val opLogUseCase: OperationLogUseCase,
) {

    /**
     * Both startPronounceRecording and startFreeTalkRecording write this field, so it holds the
     * time of whichever started last. It stays 0 until the first recording starts.
     */
    var startRecordingRequestTime: Long = 0
        private set
    var freeTalkRegisterUtteranceRequestTime: Long = 0
        private set
    var compositionGradingRequestTime: Long = 0
        private set
    var pronounceGradingRequestTime: Long = 0
        private set

    fun getConversationUserInfo() {
        ConversationGetUserInfoRequestAction().sendTo(dispatcher)
    }

    fun getConversationTrainingInfo(trainingId: Int, taskId: String? = null): UUID {
        // A new id is made on each call, so two calls with the same trainingId still produce
        // separate subscriptions.
        val subscriptionId = UUID.randomUUID()
        ConversationGetTrainingRequestAction(
            subscriptionId,
            trainingId,
            taskId
        ).sendTo(dispatcher)
        return subscriptionId
    }

    /**
     * The results list is passed to the action as is; the caller's order and contents are kept.
     */
    fun sendConversationTrainingResult(
        trainingId: Int,
        results: List<ConversationTrainingResult>,
        taskId: String? = null
    ): UUID {
        val subscriptionId = UUID.randomUUID()
        ConversationSendTrainingResultsAction(
            subscriptionId,
            trainingId,
            results,
            taskId
        ).sendTo(dispatcher)
        return subscriptionId
    }


    fun sendBugReport(questionId: Int, report: String, audioUrl: String?): UUID {
        val subscriptionId = UUID.randomUUID()
        ConversationBugReportAction(
            subscriptionId,
            FeedbackType.FailToSendResult,
            questionId,
            report,
            audioUrl
        ).sendTo(dispatcher)
        return subscriptionId
    }


    fun startPronounceRecording(
        lineId: Int,
        questionType: ConversationQuestionType,
        phrase: ConversationLineResource,
        repeatedCount: Int
    ) {
        // The field is written first and then read for the action, so both hold the same
        // millisecond value. Calling currentTimeMillis twice could give two different times.
        startRecordingRequestTime = System.currentTimeMillis()
        ConversationPronounceRecordingStartAction(
            lineId,
            startRecordingRequestTime,
            questionType,
            phrase,
            repeatedCount
        ).sendTo(dispatcher)
    }

    fun stopPronounceRecording(questionType: ConversationQuestionType?) {
        // Only FreeTalk sends the free-talk stop action. A null type or any other type sends the
        // pronunciation stop action, for example null → ConversationPronounceRecordingStopAction.
        if (questionType == ConversationQuestionType.FreeTalk) {
            ConversationFreeTalkRecordingStopAction().sendTo(dispatcher)
        } else {
            ConversationPronounceRecordingStopAction().sendTo(dispatcher)
        }
    }

    fun beginPronounce() {
        ConversationPronounceBeginAction().sendTo(dispatcher)
    }

    fun cancelPronounceRecording() {
        ConversationPronounceRecordingCancelAction().sendTo(dispatcher)
    }

    fun endPronounce() {
        ConversationPronounceEndAction().sendTo(dispatcher)
    }

    fun pronounceGrading() {
        // Same pattern as the recording start: one timestamp is stored and also sent, so it can be
        // compared with the time carried by the action.
        pronounceGradingRequestTime = System.currentTimeMillis()
        ConversationPronounceGradingAction(pronounceGradingRequestTime).sendTo(dispatcher)
    }

    fun startFreeTalkRecording(
        timelineId: Int,
        lineId: Int,
        questionType: ConversationQuestionType
    ) {
        // This overwrites the same start time used by pronunciation recording, not a separate
        // free-talk field.
        startRecordingRequestTime = System.currentTimeMillis()
        ConversationFreeTalkRecordingStartAction(
            timelineId,
            lineId,
            startRecordingRequestTime,
            questionType
        ).sendTo(dispatcher)
    }


    fun registerFreeTalkUtterance(
        sessionId: String,
        spokenText: String,
        expectedTranscriptionId: Int? = null
    ) {
        // The timestamp is taken before the action is built, so the field and the action carry the
        // same value.
        freeTalkRegisterUtteranceRequestTime =
            System.currentTimeMillis()
        ConversationRegisterFreeTalkUtteranceAction(
            freeTalkRegisterUtteranceRequestTime,
            sessionId,
            spokenText,
            expectedTranscriptionId
        ).sendTo(dispatcher)
    }

    fun compositionGrading(missions: List<ConversationCompressionMissionResource>) {
        // Each grading call replaces the previous timestamp, so the field only describes the most
        // recent request.
        compositionGradingRequestTime = System.currentTimeMillis()
        ConversationCompositionGradingAction(
            compositionGradingRequestTime,
            missions
        ).sendTo(dispatcher)
    }

    fun opLog(logMsg: String) {
        // The message is built by LogUtils from logMsg with stackNumber 5, then stored through
        // putLog.
        opLogUseCase.putLog(LogUtils.getOperationLogMessage(logMsg, stackNumber = 5))
    }
}
