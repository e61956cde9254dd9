/*
 * Empty interface with no members, implemented by MovieSceneListUseCaseImpl.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

interface MovieSceneListUseCase {
}
