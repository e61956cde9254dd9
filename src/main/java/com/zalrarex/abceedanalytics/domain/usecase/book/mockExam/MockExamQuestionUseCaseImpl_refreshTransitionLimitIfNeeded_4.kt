/*
 * Discards the given answer list and returns Unit.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Answer

fun refreshTransitionLimitIgnoreAnswers(): (List<Answer>) -> Unit = {it:List<Answer> -> Unit}
