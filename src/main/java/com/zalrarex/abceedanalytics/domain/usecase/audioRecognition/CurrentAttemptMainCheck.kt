/*
 * One-argument predicate that ignores its input and lets an item through only while the captured
 * token matches the current generation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** 只放行仍屬於目前 attempt 的項目。 */
internal class CurrentAttemptMainCheck(
    private val attemptToken: Int,
    private val impl: AudioRecognitionUseCaseImpl
) : Lambda<Boolean>(1), Function1<Any, Boolean> {

    override fun invoke(it: Any): Boolean {
        return attemptToken == impl.activeAttemptGeneration
    }
}
