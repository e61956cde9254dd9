/*
 * Declares the conversation calls for settings, user onboarding, trainings, scenarios, voice
 * creation, themes and bug reports. Each network call returns an Observable of a typed response,
 * except bug reports, which return a raw ResponseBody. Task-scoped variants take a taskId in
 * addition to the training id. Two synchronous members read and set a local onboarded flag. Two
 * more build the training-result request parameter as a String.
 */
package com.zalrarex.abceedanalytics.data.repository

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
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

    fun getConversationSettings(): Observable<ConversationSettingResponse>

    /**
     * learningCategory and scenarioId default to null on the interface, so callers may send only
     * name and gender.
     */
    fun postConversationSettings(
        name: String,
        gender: Gender,
        learningCategory: String? = null,
        scenarioId: Int? = null,
    ): Observable<ConversationSettingResponse>

    fun postConversationSettingsScenario(
        scenarioId: Int,
    ): Observable<ConversationSettingResponse>

    fun getConversationOnboarding(): Observable<ConversationOnboardingResponse>

    fun postConversationUser(
        name: String,
        gender: Gender,
    ): Observable<ConversationUserResponse>

    fun getConversationTraining(trainingId: Int): Observable<ConversationTrainingResponse>

    /**
     * Same response type as getConversationTraining, with the extra task id scoping the request.
     */
    fun getTaskConversationTraining(
        taskId: String,
        trainingId: Int,
    ): Observable<ConversationTrainingResponse>

    fun postConversationTrainingResult(
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): Observable<ConversationTrainingResultResponse>

    fun postConversationTaskTrainingResult(
        taskId: String,
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): Observable<ConversationTrainingResultResponse>

    /**
     * Audio, capture and email are nullable, so a report may carry text alone.
     */
    fun postConversationBugReports(
        questionId: Int,
        text: String,
        audioData: String?,
        captureData: String?,
        email: String?,
    ): Observable<ResponseBody>

    fun getConversationScenario(scenarioId: Int): Observable<ConversationScenarioResponse>

    /**
     * The filter is nullable and the purpose id defaults to null.
     */
    fun getConversationScenariosWithFilter(
        filter: String?,
        purposeId: Int? = null,
    ): Observable<ConversationScenariosFilterResponse>

    fun postCreateVoice(text: String): Observable<ConversationCreateVoiceResponse>

    fun getConversationThemes(): Observable<ConversationThemeListResponse>

    /**
     * These two members return no Observable and run synchronously on the caller's thread.
     */
    fun isConversationUserOnboarded(): Boolean

    fun markConversationUserOnboarded()

    /**
     * Returns a String built from the same arguments that postConversationTrainingResult takes;
     * the task variant below adds taskId.
     */
    fun getTrainingResultRequestParameter(
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): String

    fun getTaskTrainingResultRequestParameter(
        taskId: String,
        trainingId: Int,
        results: List<ConversationTrainingResult>,
    ): String
}
