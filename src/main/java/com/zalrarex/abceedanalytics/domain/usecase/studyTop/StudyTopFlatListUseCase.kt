/*
 * Declares a use-case interface with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

interface StudyTopFlatListUseCase
