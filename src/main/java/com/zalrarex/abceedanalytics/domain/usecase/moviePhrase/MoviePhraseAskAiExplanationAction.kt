/*
 * Action asking for an AI explanation of a phrase; its uid is the phraseId only, e.g. "42".
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MoviePhraseAskAiExplanationAction(
    val phraseId: Int,
    val question: String,
    val isInitialQuestion: Boolean = false,
) : FluxAction {

    override fun uid(): String {
        return phraseId.toString()
    }
}
