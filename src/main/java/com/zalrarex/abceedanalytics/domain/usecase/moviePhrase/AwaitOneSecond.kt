/*
 * Suspends the calling coroutine for one second without blocking a thread.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import kotlinx.coroutines.delay

internal suspend fun awaitOneSecond() = delay(1_000)
