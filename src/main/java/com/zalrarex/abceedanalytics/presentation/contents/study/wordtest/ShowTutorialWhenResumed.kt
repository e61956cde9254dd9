/*
 * Shows the word test tutorial only once the view lifecycle is resumed, passing onFinished through
 * unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.zalrarex.abceedanalytics.utils.extension.awaitResumedOrCancel

internal suspend fun WordTestFragment.showTutorialWhenResumed(onFinished: () -> Unit) {
    viewLifecycleOwner.lifecycle.awaitResumedOrCancel()
    showWordTestTutorial(onFinished)
}
