/*
 * Flux action carrying only a playback position in milliseconds, with no uid() override.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseTerminateAction(
    val progressMs: Long
) : FluxAction
