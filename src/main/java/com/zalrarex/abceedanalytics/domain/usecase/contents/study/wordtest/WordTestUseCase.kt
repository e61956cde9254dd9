/*
 * Marker interface for the word test use case with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

interface WordTestUseCase
