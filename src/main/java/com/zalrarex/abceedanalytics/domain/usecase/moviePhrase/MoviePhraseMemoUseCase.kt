/*
 * Declares an empty marker interface for the movie phrase memo use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

interface MoviePhraseMemoUseCase
