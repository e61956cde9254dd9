/*
 * Runs startup, always releases startup readiness, and clears a Realm ANR mark only after
 * NORMAL_SUCCESS. A startup failure is logged as an error, readiness is released, and then the
 * failure propagates. LATE_SUCCESS and NOT_OWNED leave any mark in place.
 */
package com.zalrarex.abceedanalytics

import java.util.concurrent.CancellationException

/** Clear the Realm ANR mark only after startup reaches normal success. */
internal class RealmStartupCompletionHandler(
    private val runStartup: suspend () -> RealmInitialOpenCompletion,
    private val releaseStartupReadiness: () -> Unit,
    private val checkRealmAnrMark: () -> Boolean,
    private val clearRealmAnrMark: () -> Boolean,
    private val logWarn: (Throwable) -> Unit,
    private val logError: (Throwable) -> Unit,
) {
    suspend fun run() {
        val completion = try {
            runStartup()
        } catch (expected: Exception) {
            logError(expected)
            throw expected
        } finally {
            releaseStartupReadiness()
        }

        if (completion != RealmInitialOpenCompletion.NORMAL_SUCCESS) return
        clearStaleAnrMark()
    }

    private fun clearStaleAnrMark() {
        try {
            // The clear runs only when a mark exists, and a false commit result becomes a warning.
            if (checkRealmAnrMark() && !clearRealmAnrMark()) {
                logWarn(Exception(MARK_CLEAR_COMMIT_FAILED_MESSAGE))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (expected: Exception) {
            logWarn(expected)
        }
    }

    companion object {
        const val MARK_CLEAR_COMMIT_FAILED_MESSAGE =
            "Realm ANR mark clear failed to commit after normal startup"
    }
}
