/*
 * Implements VideoPhraseRepository as thin pass-throughs to VideoPhraseApi, all addressed by the
 * same phrase key.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationResponse

class VideoPhraseRepositoryImpl(
    private val videoPhraseApi: VideoPhraseApi
) : VideoPhraseRepository {

    override fun getAiExplanation(phraseKey: String): Observable<VideoPhraseAiExplanationResponse> {
        return videoPhraseApi.getVideoPhraseAiExplanation(phraseKey)
    }

    /**
     * The free-text question is wrapped in a request body as its text field; the phrase key goes
     * alongside it.
     */
    override fun askAiExplanation(phraseKey: String, questionText: String): Observable<String> {
        return videoPhraseApi.postVideoPhraseAiExplanation(
            phraseKey,
            VideoPhraseAiExplanationRequest(text = questionText)
        )
    }

    override fun deleteAiExplanation(phraseKey: String): Observable<Unit> {
        return videoPhraseApi.deleteVideoPhraseAiExplanation(phraseKey)
    }
}
