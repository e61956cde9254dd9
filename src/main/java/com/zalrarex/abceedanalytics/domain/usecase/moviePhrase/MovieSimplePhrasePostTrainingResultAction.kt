/*
 * Carries one phrase's training result: its training level, the score earned, and the full
 * possible score.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSimplePhrasePostTrainingResultAction(
    val onePhraseId: Int,
    val level: TrainingLevel,
    val score: Int,
    val fullScore: Int
) : FluxAction
