/*
 * Marker interface with no members, implemented by VideoWithPhraseExplanationUseCaseImpl.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

interface VideoWithPhraseExplanationUseCase
