package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.runtime.m_2
import composable.ComposableLambdas

/**
 * Each key here equals the number passed to w_2.W inside the wrapped lambda, so keep each pair
 * equal.
 */
private val lambda678312896 = ComposableLambdas.lambdaInstance(678312896, false, LoadingStateLambda)

private val lambda2103882818 = ComposableLambdas.lambdaInstance(2103882818, false, PlayerControlsLambda)

private val lambda1077408238 = ComposableLambdas.lambdaInstance(1077408238, false, TranscriptSectionAltLambda)

/**
 * Backticks are required because the name contains a minus sign.
 */
private val `lambda-228829174` = ComposableLambdas.lambdaInstance(-228829174, false, TranscriptSectionLambda)

private val lambda885284491 = ComposableLambdas.lambdaInstance(885284491, false, FloatingAIButtonLambda)

/**
 * These getters return the same file-level instances on every access.
 */
object TranscriptScreenSingletons {
    internal val lambda678312896Feature: (m_2, Int) -> Unit
        get() = lambda678312896

    internal val lambda2103882818Feature: (m_2, Int) -> Unit
        get() = lambda2103882818

    internal val lambda1077408238Feature: (m_2, Int) -> Unit
        get() = lambda1077408238

    internal val `lambda-228829174Feature`: (m_2, Int) -> Unit
        get() = `lambda-228829174`

    internal val lambda885284491Feature: (m_2, Int) -> Unit
        get() = lambda885284491
}
