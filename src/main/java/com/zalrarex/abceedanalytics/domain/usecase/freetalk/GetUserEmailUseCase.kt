/*
 * Suspending use case, called like a function, that yields an email string or null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

interface GetUserEmailUseCase {
    suspend operator fun invoke(): String?
}
