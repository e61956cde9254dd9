/*
 * Discards the given content and returns Unit.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content

fun refreshTransitionLimitIgnoreContent(): (Content) -> Unit = {it:Content -> Unit}
