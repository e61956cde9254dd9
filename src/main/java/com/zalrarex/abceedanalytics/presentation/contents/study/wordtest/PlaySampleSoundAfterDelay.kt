/*
 * Plays a word's sample sound in two waits. The first is a fixed delay and the second is for the
 * view lifecycle to be resumed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.extension.awaitResumedOrCancel
import kotlinx.coroutines.delay

internal suspend fun WordTestFragment.playSampleSoundAfterDelay(
    delayMillis: Long,
    contentsStatusViewModel: ContentsStatusViewModel,
) {
    delay(delayMillis)
    // Checked after the delay, because the screen may have left the resumed state while waiting.
    viewLifecycleOwner.lifecycle.awaitResumedOrCancel()
    playSampleSound(contentsStatusViewModel)
}
