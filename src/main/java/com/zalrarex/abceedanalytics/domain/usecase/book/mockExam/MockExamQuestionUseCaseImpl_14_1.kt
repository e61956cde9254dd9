/*
 * Countdown-tick predicate that ignores the tick and passes only when the foreground value is
 * true.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun isAppForegroundOnCountdownTick(useCase: MockExamQuestionUseCaseImpl): (Long) -> Boolean = {_ ->
    useCase.appRep.isForeground.value == true
}
