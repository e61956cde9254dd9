/*
 * Declares an empty marker interface that adds no members or behavior.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top

interface StudyTopVideoUseCase
