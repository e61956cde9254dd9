/*
 * Declares StudyTopBaseUseCase as an interface with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

interface StudyTopBaseUseCase
