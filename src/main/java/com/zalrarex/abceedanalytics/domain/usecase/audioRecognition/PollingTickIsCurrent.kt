/*
 * Zero-argument check that compares its captured attempt token with the impl's
 * activeAttemptGeneration, read anew at every call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** 判定所擷取的 attempt 是否仍為目前作用中的 attempt。 */
internal class PollingTickIsCurrent(
    private val attemptToken: Int,
    private val impl: AudioRecognitionUseCaseImpl
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return attemptToken == impl.activeAttemptGeneration
    }
}
