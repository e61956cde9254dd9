/*
 * Suspends the calling coroutine for 3000 ms without blocking its thread.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import kotlinx.coroutines.delay

suspend fun startPollingDelay() { delay(3000L) }
