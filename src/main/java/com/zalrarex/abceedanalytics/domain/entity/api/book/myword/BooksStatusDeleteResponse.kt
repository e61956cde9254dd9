/*
 * Carries a single mutable success flag, non-nullable and with no default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class BooksStatusDeleteResponse (
    var isSuccess: Boolean
)
