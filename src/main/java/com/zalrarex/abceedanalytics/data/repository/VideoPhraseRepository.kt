package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationResponse

interface VideoPhraseRepository {
    fun getAiExplanation(phraseKey: String): o_2<VideoPhraseAiExplanationResponse>

    /**
     * The answer comes back as a plain String, not a response entity.
     */
    fun askAiExplanation(phraseKey: String, questionText: String): o_2<String>

    fun deleteAiExplanation(phraseKey: String): o_2<Unit>
}
