package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.awaitFirst

/**
 * Runs the write on the scheduler from Schedulers.io() before awaitFirst().
 */
internal suspend fun MoviePhraseStudyUseCaseImpl.awaitWriteAiExplanation(
        phraseId: Int,
        question: String
) =
        movieRep
                .writeAiExplanation(phraseId, question)
                .subscribeOn(Schedulers.io())
                .awaitFirst()
