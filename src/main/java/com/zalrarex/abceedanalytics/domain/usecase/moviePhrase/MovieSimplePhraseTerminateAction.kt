/*
 * Flux action holding a progress in milliseconds, compared by value as a data class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSimplePhraseTerminateAction(val progressMs: Long) : FluxAction
