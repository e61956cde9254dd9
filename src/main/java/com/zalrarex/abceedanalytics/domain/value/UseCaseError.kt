package com.zalrarex.abceedanalytics.domain.value

/** An error a use case reports with a message for the user. */
data class UseCaseError(val message: String) : ABCError
