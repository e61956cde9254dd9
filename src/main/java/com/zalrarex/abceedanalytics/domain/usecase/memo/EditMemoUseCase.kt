/*
 * Empty interface that EditMemoUseCaseImpl implements for memo editing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

interface EditMemoUseCase
