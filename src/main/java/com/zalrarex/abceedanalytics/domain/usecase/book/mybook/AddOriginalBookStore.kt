/*
 * Holds two observable properties that callers update through its commit methods: the latest error
 * and the id of the added book.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import com.zalrarex.abceedanalytics.utils.RxProperty

class AddOriginalBookStore {
    val error: RxProperty<Exception> = RxProperty()
    val addedIdBook: RxProperty<String> = RxProperty()
    fun commitError(error: Exception) {
        this.error.value = error
    }
    fun commitMakeIdBook(idBook: String) {
        addedIdBook.value = idBook
    }
}
