/*
 * Wraps every call on the free-talk API in one error policy, so callers get either the API's
 * result or a DomainException. Each override forwards its arguments to a single
 * StandaloneFreeTalkApi method, sometimes packed into a request object or multipart parts, and
 * returns what that method returns. Failures pass through the same catch chain in each method:
 * coroutine cancellation is rethrown untouched, an existing DomainException is rethrown as is, and
 * anything else is converted with getDomainExceptionDataFromApiException(null) and wrapped with
 * the original kept as cause. The class holds no state besides the API reference, so no call here
 * depends on an earlier one.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkBugReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationDetailResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCreateConversationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkHintResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineFeedbackResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReactionRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReplyRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkTranslationResponse
import com.zalrarex.abceedanalytics.exception.DomainException

import java.io.File
import java.util.concurrent.CancellationException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The only dependency is the API instance; it is read-only and never replaced, so every method
 * talks to the same client.
 */
class StandaloneFreeTalkRepositoryImpl(
  private val standaloneFreeTalkApi: StandaloneFreeTalkApi,
) : StandaloneFreeTalkRepository {

  /**
   * The try is the function body: its value is the API result, and the catch branch always ends in
   * a throw, so nothing else can be returned.
   */
  override suspend fun fetchOnboardingSituation(): StandaloneFreeTalkSituationResponse = try {
    standaloneFreeTalkApi.getStandaloneFreeTalkOnboardingSituation()
  } catch (e: Throwable) {
    // Checked first so that cancellation of the calling coroutine, which arrives as this exception
    // type, keeps propagating as cancellation; wrapping it would make the caller treat a cancelled
    // call as a failed one.
    if (e is CancellationException) throw e
    // An exception that is already a DomainException is passed on unchanged, so it is not wrapped
    // a second time and its data is not recomputed.
    if (e is DomainException) throw e
    // Every other Throwable, such as a network or parsing error from the API call, is mapped to
    // domain data by the extension with a null argument, and the original is kept as the cause so
    // its stack trace stays reachable.
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Same delegation and catch chain as above, keyed by a String task id instead of an Int; the id
   * is passed on unchanged, with no check for emptiness here.
   */
  override suspend fun fetchAssignedTaskConversations(
    taskId: String,
  ): StandaloneFreeTalkAssignedTaskConversationsResponse = try {
    standaloneFreeTalkApi.getTasksStandaloneFreeTalkConversations(taskId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun createAssignedTaskConversation(
    taskId: String,
  ): StandaloneFreeTalkAssignedTaskCreateConversationResponse = try {
    standaloneFreeTalkApi.postTasksStandaloneFreeTalkConversations(taskId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun fetchAssignedTaskSituation(
    taskId: String,
  ): StandaloneFreeTalkAssignedTaskSituationResponse = try {
    standaloneFreeTalkApi.getTasksStandaloneFreeTalkSituation(taskId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Named arguments keep the String task id and the Int conversation id from being swapped; both
   * go to the API as given.
   */
  override suspend fun submitAssignedTaskConversationResult(
    taskId: String,
    conversationId: Int,
  ): StandaloneFreeTalkAssignedTaskConversationResultResponse = try {
    standaloneFreeTalkApi.postTasksStandaloneFreeTalkConversationResults(
      taskId = taskId,
      conversationId = conversationId,
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun fetchCategories(): StandaloneFreeTalkCategoriesResponse = try {
    standaloneFreeTalkApi.getStandaloneFreeTalkCategories()
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun fetchSituation(situationId: Int): StandaloneFreeTalkSituationResponse = try {
    standaloneFreeTalkApi.getStandaloneFreeTalkSituation(situationId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun fetchOriginalSituations(): StandaloneFreeTalkOriginalSituationsResponse =
    try {
      standaloneFreeTalkApi.getStandaloneFreeTalkOriginalSituations()
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }

  override suspend fun fetchOriginalSituation(originalSituationId: Int): StandaloneFreeTalkOriginalSituationResponse =
    try {
      standaloneFreeTalkApi.getStandaloneFreeTalkOriginalSituation(originalSituationId)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }

  /**
   * Only the character id is sent, packed into a one-field request body under the key
   * character_id.
   */
  override suspend fun fetchOriginalSituationExample(characterId: Int): StandaloneFreeTalkOriginalSituationExampleResponse =
    try {
      standaloneFreeTalkApi.postStandaloneFreeTalkOriginalSituationsExample(
        StandaloneFreeTalkOriginalSituationExampleRequest(character_id = characterId),
      )
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }

  /**
   * The caller builds the request; it is forwarded without any change or validation.
   */
  override suspend fun createOriginalSituation(request: StandaloneFreeTalkOriginalSituationsRequest): StandaloneFreeTalkOriginalSituationResponse =
    try {
      standaloneFreeTalkApi.postStandaloneFreeTalkOriginalSituations(request)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }

  /**
   * No return type is declared, so the result type is whatever the API delete call returns, and it
   * has to match the interface's declaration; the catch branch does not affect the type because it
   * always throws.
   */
  override suspend fun deleteOriginalSituation(originalSituationId: Int) = try {
    standaloneFreeTalkApi.deleteStandaloneFreeTalkOriginalSituation(originalSituationId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * A null situation id is passed straight to the API; this method adds no filtering of its own.
   */
  override suspend fun fetchConversations(situationId: Int?): StandaloneFreeTalkConversationsResponse =
    try {
      standaloneFreeTalkApi.getStandaloneFreeTalkConversations(situationId)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }

  override suspend fun fetchConversationDetail(conversationId: Int): StandaloneFreeTalkConversationDetailResponse =
    try {
      standaloneFreeTalkApi.getStandaloneFreeTalkConversation(conversationId)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }

  /**
   * The three report methods share one request shape: title, content and an optional email go into
   * StandaloneFreeTalkBugReportRequest, and only the target id and the endpoint differ. A null
   * email stays null in the request.
   */
  override suspend fun reportLineBug(
    lineId: Int,
    title: String,
    content: String,
    email: String?,
  ) = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkLineBugReports(
      lineId = lineId,
      request = StandaloneFreeTalkBugReportRequest(
        title = title,
        content = content,
        email = email,
      ),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Same request as reportLineBug, but sent to the endpoint for the feedback on a line, keyed by
   * the same line id.
   */
  override suspend fun reportLineFeedbackBug(
    lineId: Int,
    title: String,
    content: String,
    email: String?,
  ) = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkLineFeedbackBugReports(
      lineId = lineId,
      request = StandaloneFreeTalkBugReportRequest(
        title = title,
        content = content,
        email = email,
      ),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Same request shape, aimed at a whole conversation instead of a single line.
   */
  override suspend fun reportConversationBug(
    conversationId: Int,
    title: String,
    content: String,
    email: String?,
  ) = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkConversationBugReports(
      conversationId = conversationId,
      request = StandaloneFreeTalkBugReportRequest(
        title = title,
        content = content,
        email = email,
      ),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * A null difficulty gives a null english_difficulty; otherwise the value's apiValue is sent, so
   * the API sees the wire string rather than the Kotlin value.
   */
  override suspend fun createConversation(
    situationId: Int,
    englishDifficulty: FreeTalkEnglishDifficulty?,
  ): StandaloneFreeTalkCreateConversationResponse = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkConversations(
      StandaloneFreeTalkCreateConversationRequest(
        situation_id = situationId,
        english_difficulty = englishDifficulty?.apiValue,
      ),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Uploads a recorded line as a multipart request with three parts: the conversation id and
   * sample rate as plain-text parts, and the audio file as a file part. The bodies are built
   * inside the try, so a failure while preparing them is wrapped the same way as a failed call.
   */
  override suspend fun registerLine(
    conversationId: Int,
    audioFile: File,
    sampleRate: Int,
  ): StandaloneFreeTalkLineRegisterResponse = try {
    // Numbers are sent as their decimal text, so a sampleRate of 16000 becomes the part body
    // "16000" with this UTF-8 text type.
    val textMediaType = MEDIA_TYPE_TEXT_PLAIN.toMediaType()
    // asRequestBody streams the file when OkHttp writes the request rather than reading it now, so
    // the file must still exist and be readable until the call finishes; it is labelled with the
    // fixed WAV type regardless of its extension.
    val audioRequestBody = audioFile.asRequestBody(AUDIO_MEDIA_TYPE.toMediaType())
    standaloneFreeTalkApi.postStandaloneFreeTalkLines(
      conversationId = conversationId.toString().toRequestBody(textMediaType),
      audio = MultipartBody.Part.createFormData(
        name = AUDIO_PART_NAME,
        filename = audioFile.name,
        body = audioRequestBody,
      ),
      sampleRate = sampleRate.toString().toRequestBody(textMediaType),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * The filter string is forwarded as is; its allowed values are decided by the API, not checked
   * here.
   */
  override suspend fun fetchSituations(filter: String): StandaloneFreeTalkSituationsResponse = try {
    standaloneFreeTalkApi.getStandaloneFreeTalkSituations(filter)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * finishRequested maps to is_finished and may be null, in which case the request carries a null
   * value rather than false.
   */
  override suspend fun generateReply(
    conversationId: Int,
    finishRequested: Boolean?,
  ): StandaloneFreeTalkReplyResponse = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkConversationReplies(
      conversationId = conversationId,
      request = StandaloneFreeTalkReplyRequest(is_finished = finishRequested),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Takes only the line id; the translation is produced on the API side by a POST, not built from
   * local data.
   */
  override suspend fun translateLine(lineId: Int): StandaloneFreeTalkTranslationResponse = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkLineTranslations(lineId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Sends only the conversation id; the response is returned unchanged.
   */
  override suspend fun submitConversationResult(
    conversationId: Int,
  ): StandaloneFreeTalkConversationResultResponse = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkConversationResults(conversationId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun generateHint(
    conversationId: Int,
  ): StandaloneFreeTalkHintResponse = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkConversationHints(conversationId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  override suspend fun generateLineFeedback(
    lineId: Int,
  ): StandaloneFreeTalkLineFeedbackResponse = try {
    standaloneFreeTalkApi.postStandaloneFreeTalkLineFeedbacks(lineId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Unlike its neighbours, this method has a block body with no return, so it always returns Unit
   * and discards whatever the API call returns.
   */
  override suspend fun putLineFeedbackReaction(
    lineId: Int,
    reaction: String,
  ) {
    // Here the try is a statement, so the catch chain is the same but its value is unused.
    try {
      standaloneFreeTalkApi.putStandaloneFreeTalkLineFeedbackReaction(
        lineId = lineId,
        request = StandaloneFreeTalkReactionRequest(
          reaction = reaction,
        ),
      )
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      if (e is DomainException) throw e
      throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
    }
  }

  /**
   * Expression body again, so the return type follows the API delete call's return type.
   */
  override suspend fun deleteLineFeedbackReaction(
    lineId: Int,
  ) = try {
    standaloneFreeTalkApi.deleteStandaloneFreeTalkLineFeedbackReaction(lineId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * The reaction string is forwarded unchecked in a one-field request; putLineFeedbackReaction
   * sends the same request shape to the feedback endpoint.
   */
  override suspend fun putLineReaction(
    lineId: Int,
    reaction: String,
  ) = try {
    standaloneFreeTalkApi.putStandaloneFreeTalkLineReaction(
      lineId = lineId,
      request = StandaloneFreeTalkReactionRequest(
        reaction = reaction,
      ),
    )
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Removes the reaction on the line itself, the counterpart of putLineReaction; a feedback
   * reaction is removed separately by deleteLineFeedbackReaction.
   */
  override suspend fun deleteLineReaction(
    lineId: Int,
  ) = try {
    standaloneFreeTalkApi.deleteStandaloneFreeTalkLineReaction(lineId)
  } catch (e: Throwable) {
    if (e is CancellationException) throw e
    if (e is DomainException) throw e
    throw DomainException(e.getDomainExceptionDataFromApiException(null), e)
  }

  /**
   * Fixed strings for the multipart upload; they are private, and registerLine is the only method
   * that reads them.
   */
  companion object {
    /**
     * Media type for the audio part body, parsed by toMediaType on every upload.
     */
    private const val AUDIO_MEDIA_TYPE = "audio/wav"
    /**
     * Form field name the audio part is sent under.
     */
    private const val AUDIO_PART_NAME = "audio_file"
    /**
     * Content type for the plain-text parts; the charset makes the number strings go out as UTF-8
     * text.
     */
    private const val MEDIA_TYPE_TEXT_PLAIN = "text/plain; charset=utf-8"
  }
}
