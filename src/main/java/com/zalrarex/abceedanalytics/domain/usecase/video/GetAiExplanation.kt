/*
 * A FluxAction holding one phraseKey; as a data class, equal keys make equal actions.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class GetAiExplanation(
    val phraseKey: String
) : FluxAction
