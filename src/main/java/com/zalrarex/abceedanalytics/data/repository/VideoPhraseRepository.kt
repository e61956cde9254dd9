/*
 * Declares the AI explanation operations for a phrase, each keyed by the phrase key: fetching,
 * asking a question and deleting.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationResponse

interface VideoPhraseRepository {
    fun getAiExplanation(phraseKey: String): Observable<VideoPhraseAiExplanationResponse>

    /**
     * Emits the answer as a plain String rather than a response object.
     */
    fun askAiExplanation(phraseKey: String, questionText: String): Observable<String>

    fun deleteAiExplanation(phraseKey: String): Observable<Unit>
}
