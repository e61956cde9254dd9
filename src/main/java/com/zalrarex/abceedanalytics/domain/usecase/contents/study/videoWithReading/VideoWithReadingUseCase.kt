/*
 * Interface with no members, implemented by VideoWithReadingUseCaseImpl.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

interface VideoWithReadingUseCase {
}
