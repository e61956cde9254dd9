/*
 * Empty marker interface for the free-writing explanation use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

interface FreeWritingExplanationUseCase
