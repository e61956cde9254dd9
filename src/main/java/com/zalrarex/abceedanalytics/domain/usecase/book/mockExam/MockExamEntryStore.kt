/*
 * Holds the latest mock exam menu and the latest error as observable properties. Each commit
 * overwrites only its own property.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.BookMockExamTextResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class MockExamEntryStore {
    val menu = RxProperty<BookMockExamTextResponse>()
    /**
     * A committed error leaves any earlier menu value in place.
     */
    val error = RxProperty<Exception>()

    fun commitMenu(menu: BookMockExamTextResponse) {
        this.menu.value = menu
    }

    fun commitError(exception: Exception) {
        error.value = exception
    }
}
