/*
 * A data-class FluxAction holding one Int onePhraseId; equality compares that id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSimplePhraseActionLogTapVideoBanner(val onePhraseId: Int) : FluxAction
