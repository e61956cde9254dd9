/*
 * Empty marker interface that declares no members of its own.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

interface AddOriginalBookUseCase
