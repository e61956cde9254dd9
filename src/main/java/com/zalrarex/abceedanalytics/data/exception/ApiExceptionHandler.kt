/*
 * Turns any failure thrown by a data-layer call into a DomainException carrying classified data.
 * handleApiException runs the block and lets cancellation and existing DomainExceptions pass
 * through unchanged. Everything else is classified by getDomainExceptionDataFromApiException,
 * which checks exception types first and then HTTP status codes, with an optional caller mapper
 * taking priority for HTTP errors.
 */
package com.zalrarex.abceedanalytics.data.exception

import retrofit2.HttpException
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Handler for data layer api exceptions.
 * Return domain exception to the caller.
 */
@Throws(DomainException::class)
internal inline fun <T> handleApiException(
    block: () -> T,
    noinline httpExceptionMapper: ((Throwable) -> DomainExceptionData?)? = null,
): T {
    try {
        return block()
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> {
                // Coroutine cancellation has to be rethrown as is
                throw throwable
            }

            is DomainException -> {
                // It is already mapped, so it is rethrown without being wrapped a second time.
                throw throwable
            }

            else -> {
                // Any other throwable is classified and wrapped, keeping the original as the
                // cause.
                val domainExceptionData = getDomainExceptionDataFromApiException(
                    throwable,
                    httpExceptionMapper,
                )
                throw DomainException(
                    domainExceptionData,
                    throwable,
                )
            }
        }
    }
}

/**
 * Return domain exception data according to the given [Throwable].
 */
internal fun getDomainExceptionDataFromApiException(
    exception: Throwable,
    mapSpecificException: ((HttpException) -> DomainExceptionData?)? = null,
): DomainExceptionData {
    // Coroutine cancellation has to be rethrown as is
    if (exception is CancellationException) throw exception

    // Type checks come before status codes, so an UnauthorizedException maps to Unauthorized just
    // like an HTTP 401 below.
    return when (exception) {
        // Network
        is UnknownHostException -> TechnicalExceptionData.Net.Network

        // Unauthorized
        is UnauthorizedException -> TechnicalExceptionData.Net.Unauthorized

        // Timeout
        is SocketTimeoutException -> TechnicalExceptionData.Net.Timeout

        is HttpException -> {
            val mapResult = mapSpecificException?.invoke(exception)
            // A non-null mapper result wins; a null result, or no mapper at all, falls back to
            // mapping by status code.
            mapResult ?: run {
                when (exception.code()) {
                    // 401 is matched before the 400..499 range, so it becomes Unauthorized, not
                    // Client4xx. For example, 404 gives Client4xx(404, body), 503 gives
                    // Server5xx(503, body) and 302 gives Unknown.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> TechnicalExceptionData.Net.Unauthorized
                    in 400..499 -> TechnicalExceptionData.Net.Client4xx(
                        code = exception.code(),
                        body = exception.response()?.errorBody()?.string(),
                    )

                    in 500..599 -> TechnicalExceptionData.Net.Server5xx(
                        code = exception.code(),
                        body = exception.response()?.errorBody()?.string(),
                    )

                    else -> TechnicalExceptionData.Net.Unknown(exception)
                }
            }
        }
        else -> TechnicalExceptionData.Net.Unknown(exception)
    }
}

/**
 * Without this name, the extension would compile to the same JVM signature as the two-argument
 * function above and clash with it.
 */
@JvmName("getDomainExceptionDataFromThrowable")
internal fun Throwable.getDomainExceptionDataFromApiException(
    mapSpecificException: ((HttpException) -> DomainExceptionData?)? = null,
): DomainExceptionData = getDomainExceptionDataFromApiException(this, mapSpecificException)
