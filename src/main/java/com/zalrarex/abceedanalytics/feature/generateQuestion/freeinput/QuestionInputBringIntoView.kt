/*
 * Scrolls the requester's attached input into view. It suspends, so call it from a coroutine.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringQuestionInputIntoView(
    bringIntoViewRequester: BringIntoViewRequester
) {
    bringIntoViewRequester.bringIntoView()
}
