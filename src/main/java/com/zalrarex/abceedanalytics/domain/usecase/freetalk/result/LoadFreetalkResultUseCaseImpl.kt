/*
 * Loads one finished FreeTalk conversation and converts it to domain types. The invoke method
 * fetches the conversation detail from the repository on the IO dispatcher. It then hands the
 * conversation to toResultDomain, which builds the result using private converters for the
 * situation, character, tasks and lines. Any exception other than cancellation is logged and
 * returned as a failed Result rather than thrown.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

import android.util.Log
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkTask
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.toDomain
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkTaskResource

/**
 * [LoadFreetalkResultUseCase] 구현체 — 순수 읽기 전용 FreeTalk 결과 조회.
 *
 * 네트워크 호출(detail) 후 응답을 [FreetalkResultResource] 로 매핑한다.
 */
class LoadFreetalkResultUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository,
) : LoadFreetalkResultUseCase {

    /**
     * Mapping runs inside the same try as the fetch, so a mapping error becomes a failed Result
     * just like a network error.
     */
    override suspend fun invoke(conversationId: Int): Result<FreetalkResultResource> =
        try {
            Result.success(
                withContext(Dispatchers.IO) {
                    val detail = repository.fetchConversationDetail(conversationId)
                    detail.conversation.toResultDomain()
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still propagates instead of
            // turning into a failed Result.
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }

    private companion object {
        const val TAG = "LoadFreetalkResultUseCaseImpl"
    }
}

/**
 * The nested character is converted here too, so every situation carries its domain character.
 */
private fun StandaloneFreeTalkSituationResource.toDomain(): Situation {
    return Situation(
        id = id,
        title = title,
        description = description,
        character = character.toDomain(),
        backgroundImageUrl = background_image_url,
    )
}

private fun StandaloneFreeTalkCharacterResource.toDomain(): Character {
    return Character(
        id = id,
        name = name,
        country = country.toCountryCode(),
        sampleAudioUrl = sample_audio_url,
        imageFolderUrl = image_folder_url,
    )
}

private fun StandaloneFreeTalkTaskResource.toDomain(): FreeTalkTask {
    return FreeTalkTask(
        id = id,
        contents = contents,
        isCleared = is_cleared,
    )
}

// A line without voice data is spoken by the user; otherwise it is an AI line.
private fun StandaloneFreeTalkLineResource.toDomain(): FreetalkResultLine {
    // The elvis returns early for a null voice, so lineVoice is non-null below and its audio URL
    // and lip motions are read directly.
    val lineVoice = voice ?: return FreetalkResultLine.UserLine(
        lineId = id,
        englishText = english_text,
        hasFeedback = has_feedback,
    )
    return FreetalkResultLine.AiLine(
        lineId = id,
        englishText = english_text,
        audioUrl = lineVoice.audio_url,
        lipMotions = lineVoice.lip_motions.map { it.toDomain() },
        reaction = FreeTalkReaction.fromApi(reaction),
    )
}

/**
 * The match is exact and case-sensitive, so any other value, such as "NZ" or "us", falls back to
 * US instead of failing.
 */
private fun String.toCountryCode(): CountryCode {
    return when (this) {
        "AU" -> CountryCode.AU
        "CA" -> CountryCode.CA
        "GB" -> CountryCode.GB
        "US" -> CountryCode.US
        else -> CountryCode.US
    }
}

/**
 * Tasks and lines keep the order the API sent, because map preserves list order.
 */
internal fun StandaloneFreeTalkConversationResource.toResultDomain(): FreetalkResultResource {
    return FreetalkResultResource(
        conversationId = id,
        situation = situation.toDomain(),
        overallEvaluation = feedback.toDomain(),
        tasks = tasks.map { it.toDomain() },
        lines = lines.map { it.toDomain() },
    )
}
