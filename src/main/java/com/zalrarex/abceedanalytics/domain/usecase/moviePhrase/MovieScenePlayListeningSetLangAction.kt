/*
 * Data class, so actions with equal langType compare equal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieScenePlayListeningSetLangAction(val langType: String): FluxAction
