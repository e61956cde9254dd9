/*
 * Marker type for the course-detail use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

interface LiveLectureCourseDetailUseCase
