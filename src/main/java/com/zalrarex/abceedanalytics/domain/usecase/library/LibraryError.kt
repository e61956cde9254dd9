/*
 * Abstract base holding a user-facing message string that each subclass supplies.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

abstract class LibraryError(
    val message: String
)
