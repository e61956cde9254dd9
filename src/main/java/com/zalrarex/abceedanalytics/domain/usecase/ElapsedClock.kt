/*
 * Supplies a current time in milliseconds for measuring elapsed time.
 */
package com.zalrarex.abceedanalytics.domain.usecase

/** 経過時間計測用のAbstraction */
interface ElapsedClock{
    fun nowMs(): Long
}
