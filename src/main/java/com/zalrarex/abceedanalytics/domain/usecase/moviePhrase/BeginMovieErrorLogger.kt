/*
 * Function object that passes any Throwable it receives to logError on the given use case
 * instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.utils.extension.logError

private class BeginMovieErrorLogger(private val impl: MoviePhraseStudyUseCaseImpl) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        impl.logError(e)
    }
}
