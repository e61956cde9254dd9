package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import A8.a_2
import wa.d

/**
 * Runs the read on the scheduler from a_2.b() before d().
 */
internal suspend fun MoviePhraseStudyUseCaseImpl.awaitReadAiExplanation(phraseId: Int) =
        movieRep
                .readAiExplanation(phraseId)
                .subscribeOn(a_2.b())
                .d()
