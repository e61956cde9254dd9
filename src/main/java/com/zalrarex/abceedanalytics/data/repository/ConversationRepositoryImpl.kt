/*
 * Serves the conversation feature by forwarding most calls to ConversationApi, wrapping arguments
 * into request objects and returning the API's Observable unchanged. Local state is kept in two
 * stores: the theme list is cached as JSON in apiRef, and an onboarding flag is kept in ref.
 * Themes take the longest path. The cached copy is read once at call time and emitted first, then
 * the network result is emitted and written back, and the snapshot serves as the error fallback.
 * Two methods make no network call and only build a string that pairs an endpoint with a JSON
 * body.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.ConversationApi
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositionGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCreateVoiceRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCreateVoiceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFeedbackReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelCheckRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceTranscriptionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenariosFilterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingScenarioRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationThemeListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTranscriptionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.onErrorReturnResult

import kotlinx.serialization.builtins.nullable

import kotlinx.serialization.json.Json

import okhttp3.ResponseBody

/**
 * One instance implements all four conversation repository interfaces. The injected json is used
 * only for the theme cache; the other encodings use Json.Default.
 */
class ConversationRepositoryImpl(
  private val ref: SharedPreferences,
  private val apiRef: IApiCache,
  private val json: Json,
  private val conversationApi: ConversationApi,
) : ConversationRepository, ConversationPronounceRepository, ConversationOnboardingRepository, ConversationFreeTalkRepository {
  override fun getConversationTraining(trainingId: Int): Observable<ConversationTrainingResponse> =
    conversationApi.getConversationTraining(trainingId)

  override fun getTaskConversationTraining(
    taskId: String,
    trainingId: Int,
  ): Observable<ConversationTrainingResponse> =
    conversationApi.getTaskConversationTraining(taskId, trainingId)

  /**
   * Builds a string with no network call: an "EP=" line naming the endpoint path, a newline, then
   * the results as JSON. For trainingId 12 the first line is
   * EP=v1/conversation/trainings/12/results. The body is encoded with Json.Default, not the
   * injected json, so that instance's configuration does not apply here.
   */
  override fun getTrainingResultRequestParameter(
    trainingId: Int,
    results: List<ConversationTrainingResult>,
  ): String =
    "EP=v1/conversation/trainings/$trainingId/results\n" +
    Json.Default.encodeToString(ConversationTrainingResultRequest.serializer(), ConversationTrainingResultRequest(results))

  /**
   * This uses the same format with a task segment added: taskId "t1" and trainingId 3 give
   * EP=v1/tasks/t1/conversation/trainings/3/results, then a newline and the JSON. taskId is
   * inserted as is, without escaping.
   */
  override fun getTaskTrainingResultRequestParameter(
    taskId: String,
    trainingId: Int,
    results: List<ConversationTrainingResult>,
  ): String =
    "EP=v1/tasks/$taskId/conversation/trainings/$trainingId/results\n" +
    Json.Default.encodeToString(ConversationTrainingResultRequest.serializer(), ConversationTrainingResultRequest(results))

  override fun getConversationLevelCheck(): Observable<ConversationLevelTestQuestionsResponse> =
    conversationApi.getConversationLevelCheck()

  override fun getConversationScenario(scenarioId: Int): Observable<ConversationScenarioResponse> =
    conversationApi.getConversationScenario(scenarioId)

  override fun getConversationScenariosWithFilter(
    filter: String?,
    purposeId: Int?,
  ): Observable<ConversationScenariosFilterResponse> =
    conversationApi.getConversationScenariosWithFilter(filter, purposeId)

  override fun getConversationOnboarding(): Observable<ConversationOnboardingResponse> =
    conversationApi.getConversationOnboarding()

  // Emits the cached themes first, then the fetched ones; falls back to the cache on error
  override fun getConversationThemes(): Observable<ConversationThemeListResponse> {
    // This is read eagerly when the method is called, not on subscription, so this snapshot is
    // used for the first emission and the fallback even if doOnNext later overwrites the entry. A
    // missing key gives null, and a stored JSON null also decodes to null through the nullable
    // serializer.
    val cachedRes = try {
      apiRef.getString(CACHE_KEY_CONVERSATION_THEME, null)?.let {
        json.decodeFromString(
          ConversationThemeListResponse.serializer().nullable,
          it
        )
      }
    } catch (e: Exception) {
      // A decode failure means the stored entry is unusable. It is logged, then removed so the
      // next call does not fail on it again, and the call proceeds as if nothing was cached.
      logWarn(e)
      val editor = apiRef.edit()
      editor.remove(CACHE_KEY_CONVERSATION_THEME)
      editor.apply()
      null
    }

    return conversationApi
      .getConversationThemes()
      .doOnNext { res ->
        try {
          // Each fetched response overwrites the cache. Encoding or write failures are caught and
          // logged, so they never become a stream error and the fetched value still reaches
          // subscribers.
          val editor = apiRef.edit()
          editor.putString(
            CACHE_KEY_CONVERSATION_THEME,
            json.encodeToString(ConversationThemeListResponse.serializer(), res)
          )
          editor.apply()
        } catch (e: Exception) {
          logError(e)
        }
      }
      .onErrorReturnResult {
        // With no snapshot, the lambda returns a failure that carries the original error;
        // otherwise it returns the snapshot as a success.
        if (cachedRes == null) {
          Result.failure(it)
        } else {
          Result.success(cachedRes)
        }
      }
      .startWith(ObservableSource<ConversationThemeListResponse> { s ->
        cachedRes?.let { s.onNext(it) }
        // startWith subscribes to this source before the network Observable and switches only
        // after it completes, so this call is needed even when nothing is cached. In that case the
        // source completes empty and only network results are emitted.
        s.onComplete()
      })
  }

  override fun getConversationSettings(): Observable<ConversationSettingResponse> =
    conversationApi.getConversationSettings()

  /**
   * This reads from ref, not apiRef, and stays false until markConversationUserOnboarded has run.
   */
  override fun isConversationUserOnboarded(): Boolean =
    ref.getBoolean(KEY_CONVERSATION_USER_ONBOARDED, false)

  override fun markConversationUserOnboarded() {
    // apply updates the in-memory preferences at once and writes to disk asynchronously, so a call
    // to isConversationUserOnboarded right after this already sees true.
    ref.edit().putBoolean(KEY_CONVERSATION_USER_ONBOARDED, true).apply()
  }

  /**
   * trainingId goes inside the request body together with the answers, while
   * postConversationTrainingResult passes it as a separate argument.
   */
  override fun postConversationLevelCheck(
    trainingId: Int,
    answers: List<ConversationTrainingResult>,
  ): Observable<ConversationLevelTestResultResponse> =
    conversationApi.postConversationLevelCheck(
      ConversationLevelCheckRequest(trainingId, answers)
    )

  override fun postConversationSettings(
    name: String,
    gender: Gender,
    learningCategory: String?,
    scenarioId: Int?,
  ): Observable<ConversationSettingResponse> {
    // scenarioId is sent as the request's scenario_id field. A null learningCategory or scenarioId
    // is passed through unchanged.
    return conversationApi.postConversationSettings(
      ConversationSettingRequest(
        name = name,
        gender = gender,
        learning_category_key = learningCategory,
        scenario_id = scenarioId,
      )
    )
  }

  /**
   * Sends only the scenario id; name and gender are not part of this request.
   */
  override fun postConversationSettingsScenario(
    scenarioId: Int,
  ): Observable<ConversationSettingResponse> = conversationApi.postConversationSettingScenario(
    ConversationSettingScenarioRequest(scenario_id = scenarioId)
  )

  override fun postConversationTrainingResult(
    trainingId: Int,
    results: List<ConversationTrainingResult>,
  ): Observable<ConversationTrainingResultResponse> =
    conversationApi.postConversationTrainingResults(trainingId, ConversationTrainingResultRequest(results))

  override fun postConversationTaskTrainingResult(
    taskId: String,
    trainingId: Int,
    results: List<ConversationTrainingResult>,
  ): Observable<ConversationTrainingResultResponse> =
    conversationApi.postConversationTaskTrainingResult(
      taskId,
      trainingId,
      ConversationTrainingResultRequest(results)
    )

  override fun postConversationUser(name: String, gender: Gender): Observable<ConversationUserResponse> =
    conversationApi.postConversationUser(ConversationUserRequest(name, gender))

  override fun postConversationTranscriptions(
    voiceData: String,
    modelTextEn: String?,
    transcriptionEn: String,
  ): Observable<ConversationPronounceTranscriptionResponse> =
    conversationApi.postConversationTranscriptions(
      ConversationTranscriptionsRequest(voiceData, modelTextEn, transcriptionEn)
    )

  /**
   * sessionId is passed to the API separately, while the spoken text and the optional turn number
   * form the body.
   */
  override fun postConversationFreeTalkUtterances(
    sessionId: String,
    spokenText: String,
    turnNumber: Int?,
  ): Observable<ConversationFreeTalkUtteranceResponse> =
    conversationApi.postConversationFreeTalkUtterances(
      sessionId,
      ConversationFreeTalkUtteranceRequest(spokenText, turnNumber),
    )

  /**
   * Returns the raw ResponseBody instead of a parsed response. Absent audio, capture or email
   * values are sent as null.
   */
  override fun postConversationBugReports(
    questionId: Int,
    text: String,
    audioData: String?,
    captureData: String?,
    email: String?,
  ): Observable<ResponseBody> =
    conversationApi
      .postConversationBugReports(
        ConversationFeedbackReportRequest(questionId, text, audioData, captureData, email)
      )

  /**
   * The arguments reach the request constructor by position, in a different order from the
   * parameters: transcription, model texts, missions, confidence, then questionId. Several of them
   * are Strings, so a mismatched reorder would still compile but swap the values.
   */
  override fun postConversationCompositionGrading(
    questionId: Int,
    transcriptionEn: String,
    modelTextEn: String,
    modelTextJa: String,
    confidence: Float,
    missions: List<ConversationCompressionMissionResource>,
  ): Observable<ConversationCompositeEvaluationResponse> =
    conversationApi
      .postConversationCompositionGrading(
        ConversationCompositionGradingRequest(
          transcriptionEn,
          modelTextEn,
          modelTextJa,
          missions,
          confidence,
          questionId
        )
      )

  /**
   * The positional order is voiceData, modelTextEn, confidence, transcriptinoEn. Three of these
   * are Strings, so swapping any two of them still compiles.
   */
  override fun postConversationPronounceGrading(
    voiceData: String,
    modelTextEn: String,
    confidence: Float,
    transcriptinoEn: String,
  ): Observable<ConversationPronounceEvaluationResponse> =
    conversationApi
      .postConversationPronounceGrading(
        ConversationPronounceGradingRequest(voiceData, modelTextEn, confidence, transcriptinoEn)
      )

  override fun postCreateVoice(text: String): Observable<ConversationCreateVoiceResponse> =
    conversationApi
      .postCreateVoice(
        ConversationCreateVoiceRequest(english_text = text)
      )

  companion object {
    // This key is stored in apiRef, while the onboarding key below is stored in ref, a separate
    // store.
    private const val CACHE_KEY_CONVERSATION_THEME = "KEY_CONVERSATION_THEME"
    private const val KEY_CONVERSATION_USER_ONBOARDED = "KEY_CONVERSATION_USER_ONBOARDED"
  }
}
