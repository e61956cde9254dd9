package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * FreeTalk の API 呼び出しを IO dispatcher 経由で Result に包む top-level helper。
 *
 * - [Dispatchers.IO] に withContext して呼び出し元を block しない
 * - [CancellationException] は再スロー（structured concurrency を壊さない）
 * - それ以外の例外は Result.failure にして返す
 */
internal suspend inline fun <T> runCatchingFreeTalkApi(
    tag: String,
    crossinline block: suspend () -> T,
): Result<T> = try {
    Result.success(withContext(Dispatchers.IO) { block() })
} catch (ce: CancellationException) {
    // Caught ahead of Exception, which would otherwise turn cancellation into a failure result.
    throw ce
} catch (e: Exception) {
    // Only Exception is caught, so Error subclasses still propagate.
    Log.w(tag, "FreeTalk API call failed", e)
    Result.failure(e)
}
