/*
 * Like runCatching, wraps a block's result or thrown error in Result, except that
 * CancellationException is rethrown so cancellation still propagates instead of becoming a
 * failure.
 */
package com.zalrarex.abceedanalytics.utils.extension

import java.util.concurrent.CancellationException

inline fun <R> runCatchingWithoutCancellation(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

inline fun <T, R> T.runCatchingWithoutCancellation(block: T.() -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
