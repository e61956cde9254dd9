/*
 * Lets a request opt in, through the X-Cache-Fallback header, to a network-first attempt that
 * turns into a cache-only retry through the same chain when the connection itself fails. Both
 * attempts strip the marker headers so they are not sent onward. Requests without the marker pass
 * straight through unchanged.
 */
package com.zalrarex.abceedanalytics.di.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/**
 * ネットワークエラー時（オフライン/タイムアウト）に Cache を返す。
 * Retrofit 側でヘッダーを付与すると、service ごとに制御可能。
 */
class CacheFallbackInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only these four exceptions count as being offline: unknown host, refused connection,
        // timeout and TLS failure. Any other IOException is rethrown, so real errors are not
        // hidden behind cached data.
        fun shouldFallbackToCache(e: IOException): Boolean {
            return e is UnknownHostException || e is ConnectException || e is SocketTimeoutException || e is SSLException
        }

        if (request.header("X-Cache-Fallback") != null) {
            // A missing, non-numeric or non-positive value leaves maxStale unset, so only a
            // still-fresh cached entry can be served.
            val allowStaleSeconds = request.header("X-Cache-Allow-Stale-Seconds")?.toIntOrNull()

            // FORCE_NETWORK makes the first attempt bypass the cache even when a fresh entry
            // exists.
            val forcedNetworkRequest = request.newBuilder()
                .removeHeader("X-Cache-Fallback")
                .removeHeader("X-Cache-Allow-Stale-Seconds")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()

            try {
                return chain.proceed(forcedNetworkRequest)
            } catch (networkError: IOException) {
                if (shouldFallbackToCache(networkError)) {
                    // onlyIfCached stops OkHttp from touching the network. When no usable entry
                    // exists, it answers with a 504 response rather than throwing.
                    val cacheControlBuilder = CacheControl.Builder().onlyIfCached()
                    if (allowStaleSeconds != null && allowStaleSeconds > 0) {
                        // For example, a header value of "3600" lets a response up to one hour
                        // past its freshness limit be returned.
                        cacheControlBuilder.maxStale(allowStaleSeconds, TimeUnit.SECONDS)
                    }
                    val cachedRequest = request.newBuilder()
                        .removeHeader("X-Cache-Fallback")
                        .removeHeader("X-Cache-Allow-Stale-Seconds")
                        .removeHeader("X-Cache-Expire-Today")
                        .cacheControl(cacheControlBuilder.build())
                        .build()
                    return chain.proceed(cachedRequest)
                } else {
                    throw networkError
                }
            }
        }

        return chain.proceed(request)
    }
}
