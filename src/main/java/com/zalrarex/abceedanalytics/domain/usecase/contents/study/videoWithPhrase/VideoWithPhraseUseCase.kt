/*
 * Marker interface with no members for the video-with-phrase use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

interface VideoWithPhraseUseCase
