/*
 * Declares an interface with no members, so implementing it adds no behavior.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

interface LiveLectureSessionDetailUseCase
