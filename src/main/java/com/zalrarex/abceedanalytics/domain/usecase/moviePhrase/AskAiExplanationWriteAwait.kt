package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import A8.a_2
import wa.d

/**
 * Runs the write on the scheduler from a_2.b() before d().
 */
internal suspend fun MoviePhraseStudyUseCaseImpl.awaitWriteAiExplanation(
        phraseId: Int,
        question: String
) =
        movieRep
                .writeAiExplanation(phraseId, question)
                .subscribeOn(a_2.b())
                .d()
