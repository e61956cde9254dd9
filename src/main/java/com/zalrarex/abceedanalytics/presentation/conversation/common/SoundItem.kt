/*
 * Lists the sound effects SoundEffectPlayer can load, each with its raw resource and a load
 * priority that defaults to 1.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import androidx.annotation.RawRes
import com.zalrarex.abceedanalytics.R

enum class SoundItem(
    @RawRes val fileResId: Int,
    val priority: Int = 1,
) {
    UNLOCK(R.raw.unlock),
    COUNT_UP(R.raw.count_up),
    STAR(R.raw.star),
    CORRECT(R.raw.correct),
    INCORRECT(R.raw.incorrect),
    MIC_ON(R.raw.mic_on),
}
