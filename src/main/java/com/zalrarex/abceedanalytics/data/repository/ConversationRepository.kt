package com.zalrarex.abceedanalytics.data.repository

import Ra.E_2
import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCreateVoiceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenariosFilterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationThemeListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender

interface ConversationRepository {

    fun getConversationSettings(): o_2<ConversationSettingResponse>

    /**
     * learningCategory and scenarioId default to null, so a call with only name and gender is
     * valid.
     */
    fun postConversationSettings(
        name: String,
        gender: Gender,
        learningCategory: String? = null,
        scenarioId: Int? = null,
    ): o_2<ConversationSettingResponse>

    /**
     * Sets only the scenario, yet returns the same ConversationSettingResponse as the full
     * settings post.
     */
    fun postConversationSettingsScenario(
        scenarioId: Int,
    ): o_2<ConversationSettingResponse>

    fun getConversationOnboarding(): o_2<ConversationOnboardingResponse>

    fun postConversationUser(
        name: String,
        gender: Gender,
    ): o_2<ConversationUserResponse>

    fun getConversationTraining(trainingId: Int): o_2<ConversationTrainingResponse>

    /**
     * Task variants take taskId in addition to trainingId; the plain versions carry no task.
     */
    fun getTaskConversationTraining(
        taskId: String,
        trainingId: Int,
    ): o_2<ConversationTrainingResponse>

    fun postConversationTrainingResult(
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): o_2<ConversationTrainingResultResponse>

    fun postConversationTaskTrainingResult(
        taskId: String,
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): o_2<ConversationTrainingResultResponse>

    fun postConversationBugReports(
        questionId: Int,
        text: String,
        audioData: String,
        captureData: String,
        email: String,
    ): o_2<E_2>

    fun getConversationScenario(scenarioId: Int): o_2<ConversationScenarioResponse>

    /**
     * purposeId is optional, while filter must always be given.
     */
    fun getConversationScenariosWithFilter(
        filter: String,
        purposeId: Int? = null,
    ): o_2<ConversationScenariosFilterResponse>

    fun postCreateVoice(text: String): o_2<ConversationCreateVoiceResponse>

    fun getConversationThemes(): o_2<ConversationThemeListResponse>

    /**
     * Unlike the other members, these two are synchronous and return no stream.
     */
    fun isConversationUserOnboarded(): Boolean

    fun markConversationUserOnboarded()

    /**
     * Builds a String from the same inputs as postConversationTrainingResult without sending
     * anything.
     */
    fun getTrainingResultRequestParameter(
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): String

    /**
     * Task counterpart of getTrainingResultRequestParameter, matching the inputs of
     * postConversationTaskTrainingResult.
     */
    fun getTaskTrainingResultRequestParameter(
        taskId: String,
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): String
}
