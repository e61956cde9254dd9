/*
 * Zero-argument check that reports whether the captured attempt token still equals the impl's
 * current attempt generation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** 判定所擷取的 attempt 是否仍為目前作用中的 attempt。 */
internal class APatternAttemptIsCurrent(
    private val attemptToken: Int,
    private val impl: AudioRecognitionUseCaseImpl
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        // The generation is read fresh on every call.
        return attemptToken == impl.activeAttemptGeneration
    }
}
