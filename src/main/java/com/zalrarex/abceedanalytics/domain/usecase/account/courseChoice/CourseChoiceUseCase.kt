/*
 * Marker interface for the course-choice use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice

interface CourseChoiceUseCase {
}
