/*
 * Maps standalone free-talk API responses into domain models and exposes the free-talk use case.
 * Each Result-returning method runs one repository-backed operation inside
 * withContext(Dispatchers.IO) and wraps the outcome in a Result. The operation is either a
 * top-level fetch/generate/send function called with the repository, or a Block object built with
 * this instance and invoked directly. The mapping extensions here turn response payloads into the
 * values those operations return. Failures other than cancellation are logged under one tag and
 * returned as Result.failure, while cancellation is rethrown. markOnboardingFreeTalkDone alone
 * writes to the onboarding data store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.EnglishSkillUpdateResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkKeyPhraseResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkTaskResource
import android.util.Log
import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both conversation-result response types map to the same ConversationScoringResult, so callers
 * get one shape whether the conversation was standalone or from an assigned task; affected skills
 * keep the response's order.
 */
internal fun StandaloneFreeTalkConversationResultResponse.toDomain(): ConversationScoringResult =
    ConversationScoringResult(
        englishSkill = english_skill.toDomain(),
        affectedSkills = affected_skills.map { it.toDomain() },
        feedback = feedback.toDomain(),
    )

/**
 * Field-for-field the same as the standalone mapping above; this is where the assigned-task
 * response shape is translated if the two response types ever differ.
 */
internal fun StandaloneFreeTalkAssignedTaskConversationResultResponse.toDomain(): ConversationScoringResult =
    ConversationScoringResult(
        englishSkill = english_skill.toDomain(),
        affectedSkills = affected_skills.map { it.toDomain() },
        feedback = feedback.toDomain(),
    )

/**
 * Flattens the nested before/after snapshots into four flat fields, e.g. before {points 120, level
 * 3} and after {points 135, level 4} become beforePoints 120, beforeLevel 3, afterPoints 135,
 * afterLevel 4.
 */
private fun EnglishSkillUpdateResource.toDomain(): EnglishSkillDelta =
    EnglishSkillDelta(
        name = name,
        beforePoints = before.points,
        beforeLevel = before.level,
        afterPoints = after.points,
        afterLevel = after.level,
    )

/**
 * Used by both fetchSituationApi and fetchAssignedTaskSituationApi; tasks and key phrases are
 * mapped element by element in server order, and the snake_case image URL fields become camelCase
 * properties.
 */
internal fun StandaloneFreeTalkSituationDetailResource.toDomain(): FreeTalkSituationResource =
    FreeTalkSituationResource(
        id = id,
        title = title,
        description = description,
        character = character.toDomain(),
        backgroundImageUrl = background_image_url,
        listBackgroundImageUrl = list_background_image_url,
        tasks = tasks.map { it.toDomain() },
        keyPhrases = key_phrases.map { it.toDomain() },
    )

/**
 * Straight copy of the API character into the domain character, only renaming the snake_case URL
 * fields.
 */
private fun StandaloneFreeTalkCharacterResource.toDomain(): FreeTalkCharacterResource =
    FreeTalkCharacterResource(
        id = id,
        name = name,
        country = country,
        description = description,
        sampleAudioUrl = sample_audio_url,
        imageFolderUrl = image_folder_url,
    )

/**
 * is_cleared is passed through unchanged, so the cleared flag comes straight from the server
 * response.
 */
private fun StandaloneFreeTalkTaskResource.toDomain(): FreeTalkTask =
    FreeTalkTask(
        id = id,
        contents = contents,
        isCleared = is_cleared,
    )

/**
 * Keeps the English and Japanese texts paired under the same phrase id.
 */
private fun StandaloneFreeTalkKeyPhraseResource.toDomain(): FreeTalkKeyPhrase =
    FreeTalkKeyPhrase(
        id = id,
        englishText = english_text,
        japaneseText = japanese_text,
    )

/**
 * A missing voice or `audio_url` collapses to an empty string, and missing
 * lip motions to an empty list.
 */
internal fun StandaloneFreeTalkLineResource.toAiLineResource(isFinished: Boolean): AiLineResource =
    AiLineResource(
        id = id,
        englishText = english_text,
        audioUrl = voice?.audio_url.orEmpty(),
        lipMotions = voice?.lip_motions?.map { it.toDomain() } ?: emptyList(),
        isFinished = isFinished,
        reaction = FreeTalkReaction.fromApi(reaction),
    )

class FreeTalkUseCaseImpl(
    internal val standaloneFreeTalkRepository: StandaloneFreeTalkRepository,
    private val onboardingDataStore: OnboardingDataStore
) : FreeTalkUseCase {

    // The fetch runs in withContext(Dispatchers.IO) inside the try, so an exception thrown on the
    // IO dispatcher is rethrown in the caller's coroutine and caught here; withContext suspends
    // until the fetch finishes and its return value becomes the success value.
    override suspend fun loadSituation(
        situationId: Int
    ): Result<FreeTalkSituationResource> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    fetchSituationApi(standaloneFreeTalkRepository, situationId)
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            // Every operation logs this same message, so the TAG and the attached throwable's
            // stack trace are what distinguish which call failed.
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Same wrapping as loadSituation, but the situation is looked up by a String task id instead
    // of an Int situation id.
    override suspend fun loadAssignedTaskSituation(
        taskId: String
    ): Result<FreeTalkSituationResource> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    fetchAssignedTaskSituationApi(standaloneFreeTalkRepository, taskId)
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // CreateConversationBlock is constructed with this use case, the situation id and the
    // difficulty, then invoked through its invoke operator on the IO dispatcher; whatever it
    // returns becomes the success value.
    override suspend fun createConversation(
        situationId: Int,
        englishDifficulty: FreeTalkEnglishDifficulty
    ): Result<CreateConversationResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    CreateConversationBlock(this@FreeTalkUseCaseImpl, situationId, englishDifficulty)()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Same pattern as createConversation, but only the task id is given to the Block and the
    // result type is CreateAssignedTaskConversationResult.
    override suspend fun createAssignedTaskConversation(
        taskId: String
    ): Result<CreateAssignedTaskConversationResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    CreateAssignedTaskConversationBlock(this@FreeTalkUseCaseImpl, taskId)()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // finishRequested is handed to GenerateAiReplyBlock unchanged, including null.
    override suspend fun generateAiReply(
        conversationId: Int,
        localReplyId: String,
        finishRequested: Boolean?
    ): Result<AiLineResource> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    GenerateAiReplyBlock(
                        this@FreeTalkUseCaseImpl,
                        conversationId,
                        finishRequested
                    )()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Calls generateFeedbackApi directly rather than through a Block; that function converts the
    // raw feedback reaction.
    override suspend fun generateFeedback(lineId: Int): Result<GenerateFeedbackResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    generateFeedbackApi(standaloneFreeTalkRepository, lineId)
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    override suspend fun translateLine(lineId: Int): Result<TranslateLineResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    TranslateLineBlock(this@FreeTalkUseCaseImpl, lineId)()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Returns only the hint text, via generateHintApi.
    override suspend fun generateHint(conversationId: Int): Result<GenerateHintResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    generateHintApi(standaloneFreeTalkRepository, conversationId)
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // SendReactionBlock takes target and reaction before the use case and lineId, unlike the other
    // Blocks, which take the use case first; a null reaction is passed through as is.
    override suspend fun sendReaction(
        lineId: Int,
        target: ReactionTarget,
        reaction: FreeTalkReaction?
    ): Result<Unit> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    SendReactionBlock(
                        target,
                        reaction,
                        this@FreeTalkUseCaseImpl,
                        lineId
                    )()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // The id is passed as the line id; a Conversation target makes sendBugReportApi call error(),
    // whose IllegalStateException is caught below and returned as Result.failure, so conversation
    // reports have to go through sendConversationBugReport.
    override suspend fun sendBugReport(
        id: Int,
        target: BugReportTarget,
        content: String,
        email: String
    ): Result<Unit> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    sendBugReportApi(
                        target,
                        standaloneFreeTalkRepository,
                        id,
                        content,
                        email
                    )
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Here the id is a conversation id; the email is non-null at this layer, and a blank one is
    // turned into null inside the API function.
    override suspend fun sendConversationBugReport(
        id: Int,
        content: String,
        email: String
    ): Result<Unit> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    sendConversationBugReportApi(
                        standaloneFreeTalkRepository,
                        id,
                        content,
                        email
                    )
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // TranscribeBlock takes the request first and this use case second.
    override suspend fun transcribe(request: TranscribeRequest): Result<TranscribeResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    TranscribeBlock(request, this@FreeTalkUseCaseImpl)()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // The success value is the ConversationScoringResult that SubmitConversationResultBlock
    // produces.
    override suspend fun submitConversationResult(conversationId: Int): Result<ConversationScoringResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    SubmitConversationResultBlock(this@FreeTalkUseCaseImpl, conversationId)()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Needs both the task id and the conversation id, and returns
    // AssignedTaskConversationScoringResult rather than the plain ConversationScoringResult.
    override suspend fun submitAssignedTaskConversationResult(
        taskId: String,
        conversationId: Int
    ): Result<AssignedTaskConversationScoringResult> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    SubmitAssignedTaskConversationResultBlock(
                        this@FreeTalkUseCaseImpl,
                        taskId,
                        conversationId
                    )()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }
    }

    // Unlike the other operations, this is neither wrapped in Result nor moved to Dispatchers.IO,
    // so any exception from the data store reaches the caller directly.
    override suspend fun markOnboardingFreeTalkDone() {
        onboardingDataStore.setOnboardingFreeTalkDone(true)
    }

    // Shared tag for every Log.w call in this class.
    private companion object {
        const val TAG = "FreeTalkUseCaseImpl"
    }
}
