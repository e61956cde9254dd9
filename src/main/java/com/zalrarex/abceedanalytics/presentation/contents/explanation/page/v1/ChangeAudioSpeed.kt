/*
 * Wraps a single read-only AudioSpeed value in its own type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

class ChangeAudioSpeed(
    val speed: AudioSpeed
)
