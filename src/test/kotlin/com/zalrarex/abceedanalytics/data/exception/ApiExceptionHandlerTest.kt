/*
 * Checks how API failures become domain error data. getDomainExceptionDataFromApiException maps
 * network exceptions and Retrofit HttpExceptions by status code, and asks a caller's mapper first
 * when one is given. handleApiException runs a block and wraps anything it throws in a
 * DomainException that carries the mapped data and the original cause. These are plain JUnit tests
 * with no Android runtime.
 */
package com.zalrarex.abceedanalytics.data.exception

import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiExceptionHandlerTest {

    /**
     * Builds a real Retrofit HttpException from an error Response with this status and body text.
     * The body defaults to empty, which is why the 400 case expects an empty string.
     */
    private fun http(code: Int, body: String = "") = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun mapsNetworkErrorsAndHttpCodesToDomainData() {
        assertEquals(TechnicalExceptionData.Net.Network, getDomainExceptionDataFromApiException(UnknownHostException()))
        assertEquals(TechnicalExceptionData.Net.Timeout, getDomainExceptionDataFromApiException(SocketTimeoutException()))
        assertEquals(TechnicalExceptionData.Net.Unauthorized, getDomainExceptionDataFromApiException(UnauthorizedException("x")))
        // 401 is Unauthorized, not a 4xx; other codes keep the error body.
        assertEquals(TechnicalExceptionData.Net.Unauthorized, http(401).getDomainExceptionDataFromApiException())
        assertEquals(TechnicalExceptionData.Net.Client4xx(404, "gone"), getDomainExceptionDataFromApiException(http(404, "gone")))
        assertEquals(TechnicalExceptionData.Net.Server5xx(503, "busy"), getDomainExceptionDataFromApiException(http(503, "busy")))
        // An IOException that is neither an unknown host nor a timeout lands in Unknown. The same
        // instance is passed on both sides because exceptions compare by identity.
        val reset = java.io.IOException("reset")
        assertEquals(TechnicalExceptionData.Net.Unknown(reset), getDomainExceptionDataFromApiException(reset))

        // A caller's mapper wins for the codes it knows and falls back to the default mapping otherwise.
        val special = object : DomainExceptionData {}
        // The mapper returns null for every code but 409, and null is what makes the function fall
        // back. For example, 400 still becomes Client4xx(400, "").
        val mapper = { e: HttpException -> if (e.code() == 409) special else null }
        assertSame(special, getDomainExceptionDataFromApiException(http(409), mapper))
        assertEquals(TechnicalExceptionData.Net.Client4xx(400, ""), getDomainExceptionDataFromApiException(http(400), mapper))
    }

    @Test
    fun handleApiExceptionWrapsOnceAndRethrowsCancellation() {
        val cause = http(500, "oops")
        // The cast fails the test if anything other than a DomainException escaped the block.
        val wrapped = runCatching { handleApiException<Unit>({ throw cause }) }.exceptionOrNull() as DomainException
        assertEquals(TechnicalExceptionData.Net.Server5xx(500, "oops"), wrapped.exceptionData)
        assertSame(cause, wrapped.cause)

        // Already mapped errors and coroutine cancellation pass through as they are.
        assertSame(wrapped, runCatching { handleApiException<Unit>({ throw wrapped }) }.exceptionOrNull())
        val cancel = CancellationException()
        // java.util.concurrent.CancellationException is the type that Kotlin's coroutine
        // CancellationException aliases, so this exercises the cancellation path.
        assertSame(cancel, runCatching { handleApiException<Unit>({ throw cancel }) }.exceptionOrNull())
        assertEquals("ok", handleApiException({ "ok" }))
    }
}
