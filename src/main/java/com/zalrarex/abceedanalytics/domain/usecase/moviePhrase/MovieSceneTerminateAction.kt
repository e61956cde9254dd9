/*
 * A data-class FluxAction holding one Long progressMs; equality compares that value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSceneTerminateAction(val progressMs: Long) : FluxAction
