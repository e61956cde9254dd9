/*
 * Declares the use-case type, which has no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

interface StudyTopMyWordEditUseCase
