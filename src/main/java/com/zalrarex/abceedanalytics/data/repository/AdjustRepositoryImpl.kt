/*
 * Gets Adjust's device ID and the Google advertising ID through Adjust's callback APIs and returns
 * each as a suspend result. Both methods follow the same path: a CompletableDeferred is completed
 * either by the Adjust callback or with null if the call throws. The caller then awaits it inside
 * withTimeoutOrNull. A timeout, a thrown error, a blank ID or a filtered ID all give null, so
 * callers never see an exception from these methods.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.Context
import com.adjust.sdk.Adjust
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AdjustRepositoryImpl(
    private val appContext: Context,
) : AdjustRepository {

    override suspend fun getAdjustAdidOrNull(timeoutMs: Long): String? {
        // If the callback has not fired within timeoutMs, the block is cancelled and null is
        // returned; a timeoutMs of zero or less returns null at once.
        return withTimeoutOrNull(timeoutMs) {
            // Completed by the Adjust callback, or with null if the call fails
            val deferred = CompletableDeferred<String?>()
            // Adjust.getAdid is called on the main thread, and immediate skips the redispatch when
            // the caller is already on it.
            withContext(Dispatchers.Main.immediate) {
                try {
                    Adjust.getAdid { adid ->
                        deferred.complete(adid?.takeIf { it.isNotBlank() })
                    }
                } catch (e: Throwable) {
                    logError(e)
                    deferred.complete(null)
                }
            }
            deferred.await()
        }
    }

    override suspend fun getGaidViaAdjustOrNull(timeoutMs: Long): String? {
        return withTimeoutOrNull(timeoutMs) {
            // Completed by the Adjust callback, or with null if the call fails
            val deferred = CompletableDeferred<String?>()
            // The Google ad ID lookup is started from the IO dispatcher, not from main.
            withContext(Dispatchers.IO) {
                try {
                    Adjust.getGoogleAdId(appContext) { gaid ->
                        deferred.complete(
                            gaid?.takeIf { it.isNotBlank() && it != ZERO_GADID }
                        )
                    }
                } catch (e: Throwable) {
                    logError(e)
                    deferred.complete(null)
                }
            }
            deferred.await()
        }
    }

    companion object {
        /**
         * Any Google ad ID equal to this value is treated as absent, the same as a blank one.
         */
        private const val ZERO_GADID = "00000000-0000-0000-0000-000000000000"
    }

}
