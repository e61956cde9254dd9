package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.awaitFirst

/**
 * Runs the read on the scheduler from Schedulers.io() before awaitFirst().
 */
internal suspend fun MoviePhraseStudyUseCaseImpl.awaitReadAiExplanation(phraseId: Int) =
        movieRep
                .readAiExplanation(phraseId)
                .subscribeOn(Schedulers.io())
                .awaitFirst()
