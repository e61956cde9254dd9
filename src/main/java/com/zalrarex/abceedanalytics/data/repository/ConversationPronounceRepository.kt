/*
 * Declares the speech-grading calls: pronunciation grading, composition grading against missions,
 * and transcription. Each takes the learner's transcription and returns an Observable of the typed
 * response. Voice data is passed as a String.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceTranscriptionResponse

interface ConversationPronounceRepository {
    fun postConversationPronounceGrading(
        voiceData: String,
        modelTextEn: String,
        confidence: Float,
        transcriptionEn: String,
    ): Observable<ConversationPronounceEvaluationResponse>

    /**
     * Takes both English and Japanese model texts plus the mission list, whereas pronunciation
     * grading takes only the English text.
     */
    fun postConversationCompositionGrading(
        questionId: Int,
        transcriptionEn: String,
        modelTextEn: String,
        modelTextJa: String,
        confidence: Float,
        missions: List<ConversationCompressionMissionResource>,
    ): Observable<ConversationCompositeEvaluationResponse>

    /**
     * The model text is nullable here alone, so a transcription can be requested with no reference
     * sentence.
     */
    fun postConversationTranscriptions(
        voiceData: String,
        modelTextEn: String?,
        transcriptionEn: String,
    ): Observable<ConversationPronounceTranscriptionResponse>
}
