/*
 * Maps each step to Progress(remaining, timeLimit), bumping the shared total counter first.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import kotlin.jvm.internal.Ref

fun toRemainingProgress(
    total: Ref.IntRef,
    timeLimit: Int,
    consumed: Int
): (Int) -> MockExamQuestionUseCaseImpl.Progress = {_: Int ->
    total.element++
    val limit = (timeLimit - consumed - total.element).toDouble().let {
        // For example, limit 60, consumed 55 and total 6 give -1, which is reported as 0.
        if (it < 0) 0.0 else it
    }
    MockExamQuestionUseCaseImpl.Progress(limit, timeLimit.toDouble())
}
