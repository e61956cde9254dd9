/*
 * Empty interface with no members, implemented by SimpleMovieStudyUseCaseImpl.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

interface SimpleMovieStudyUseCase
