/*
 * Pure time-limit checks in which a limit of zero or less means unlimited. With limit 600 and 600
 * consumed, resuming stops, and answers lock when denial is on.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

/**
 * time-limit 超過時のフリーライティング回答ロック判定（純粋関数・Android 非依存）.
 */

internal fun canResumeFreeWritingTimer(timeLimitSec: Int, consumedSec: Int): Boolean =
    timeLimitSec <= 0 || consumedSec < timeLimitSec

internal fun isFreeWritingAnswerLocked(
    isAnswerDeniedAfterTimeLimit: Boolean,
    timeLimitSec: Int,
    consumedSec: Int,
): Boolean = isAnswerDeniedAfterTimeLimit &&
    timeLimitSec > 0 &&
    consumedSec >= timeLimitSec
