/*
 * Outcome of adding a book to my list, removing it, or neither.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

enum class MyListResult {
    None, SuccessAddMyList, SuccessRemoveMyList
}
