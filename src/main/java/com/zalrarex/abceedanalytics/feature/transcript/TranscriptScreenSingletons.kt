/*
 * Wraps each of the five lambda objects in composableLambdaInstance once, at file level, and
 * exposes the wrappers through getters on TranscriptScreenSingletons, so every read returns the
 * same stored instance.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each key here equals the number passed to traceEventStart inside the wrapped lambda, so keep each pair
 * equal.
 */
private val lambda678312896 = composableLambdaInstance(678312896, false, LoadingStateLambda)

/**
 * All five wrappers pass false as the tracked flag.
 */
private val lambda2103882818 = composableLambdaInstance(2103882818, false, PlayerControlsLambda)

private val lambda1077408238 = composableLambdaInstance(1077408238, false, TranscriptSectionAltLambda)

private val `lambda-228829174` = composableLambdaInstance(-228829174, false, TranscriptSectionLambda)

private val lambda885284491 = composableLambdaInstance(885284491, false, FloatingAIButtonLambda)

object TranscriptScreenSingletons {
    internal val lambda678312896Feature: (Composer, Int) -> Unit
        get() = lambda678312896

    internal val lambda2103882818Feature: (Composer, Int) -> Unit
        get() = lambda2103882818

    internal val lambda1077408238Feature: (Composer, Int) -> Unit
        get() = lambda1077408238

    // The minus sign in this key makes the backticked name necessary, both here and on the private
    // value.
    internal val `lambda-228829174Feature`: (Composer, Int) -> Unit
        get() = `lambda-228829174`

    internal val lambda885284491Feature: (Composer, Int) -> Unit
        get() = lambda885284491
}
