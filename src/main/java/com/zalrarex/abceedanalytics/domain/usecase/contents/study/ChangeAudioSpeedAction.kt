/*
 * Flux action that carries a chosen audio speed and has no other state or behavior.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

class ChangeAudioSpeedAction(val audioSpeed: AudioSpeed) : FluxAction
