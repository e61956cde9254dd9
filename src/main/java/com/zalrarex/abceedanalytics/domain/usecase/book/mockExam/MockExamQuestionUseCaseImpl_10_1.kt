/*
 * Tick predicate that ignores the tick value and passes only while the foreground value is true.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

fun isAppForegroundOnElapsedTick(useCase: MockExamQuestionUseCaseImpl): (Long) -> Boolean = {_: Long ->
    useCase.appRep.isForeground.value == true
}
