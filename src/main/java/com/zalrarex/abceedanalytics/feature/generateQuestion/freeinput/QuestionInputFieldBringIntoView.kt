package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

// Coroutine block that scrolls the question input field into view.
internal fun questionInputBringIntoView(
    bringIntoViewRequester: BringIntoViewRequester,
): suspend CoroutineScope.() -> Unit = {
    bringIntoViewRequester.bringIntoView()
}
