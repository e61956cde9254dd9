/*
 * Marker interface for the session-list use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

interface LiveLectureSessionListUseCase
