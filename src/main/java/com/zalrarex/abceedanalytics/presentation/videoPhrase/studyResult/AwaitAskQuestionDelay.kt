/*
 * Suspends the calling coroutine for 1,000 milliseconds; cancelling the coroutine ends the wait
 * early.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.delay

private suspend fun awaitAskQuestionDelay() {
    delay(1_000L)
}
