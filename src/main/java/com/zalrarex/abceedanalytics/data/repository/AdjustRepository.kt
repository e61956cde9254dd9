/*
 * Declares suspending lookups for two identifiers. Each may yield null, and each takes a timeoutMs
 * that defaults to 10_000.
 */
package com.zalrarex.abceedanalytics.data.repository

interface AdjustRepository {
    suspend fun getAdjustAdidOrNull(
        timeoutMs: Long = 10_000
    ): String?

    suspend fun getGaidViaAdjustOrNull(
        timeoutMs: Long = 10_000
    ): String?
}
