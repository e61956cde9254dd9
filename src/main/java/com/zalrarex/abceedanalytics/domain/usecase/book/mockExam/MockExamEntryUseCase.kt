/*
 * Declares an entry use case that takes a store through inject and is started by begin.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

interface MockExamEntryUseCase {
    fun inject(store: MockExamEntryStore)
    fun begin()
}
