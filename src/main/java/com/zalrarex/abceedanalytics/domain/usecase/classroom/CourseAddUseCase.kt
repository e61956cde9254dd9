/*
 * Declares an interface with no members, requiring nothing of implementers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

interface CourseAddUseCase
