package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationResponse

class VideoPhraseRepositoryImpl(
    private val videoPhraseApi: VideoPhraseApi
) : VideoPhraseRepository {

    override fun getAiExplanation(phraseKey: String): o_2<VideoPhraseAiExplanationResponse> {
        return videoPhraseApi.getVideoPhraseAiExplanation(phraseKey)
    }

    override fun askAiExplanation(phraseKey: String, questionText: String): o_2<String> {
        // The question goes in the request body as questionContent. phraseKey is passed
        // separately.
        return videoPhraseApi.postVideoPhraseAiExplanation(
            phraseKey,
            VideoPhraseAiExplanationRequest(questionContent = questionText)
        )
    }

    /**
     * The same phraseKey identifies the explanation for get, ask and delete.
     */
    override fun deleteAiExplanation(phraseKey: String): o_2<Unit> {
        return videoPhraseApi.deleteVideoPhraseAiExplanation(phraseKey)
    }
}
