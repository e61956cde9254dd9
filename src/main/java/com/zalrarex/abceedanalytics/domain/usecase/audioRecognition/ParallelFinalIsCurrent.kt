/*
 * Zero-argument check that reads the token from a shared ParallelGradingAttempt. It is true only
 * while that token equals the impl's activeAttemptGeneration at call time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** 判定該 parallel attempt 是否仍為目前作用中的 attempt。 */
internal class ParallelFinalIsCurrent(
    private val attempt: ParallelGradingAttempt,
    private val impl: AudioRecognitionUseCaseImpl
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return attempt.token == impl.activeAttemptGeneration
    }
}
