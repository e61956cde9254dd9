package com.zalrarex.abceedanalytics.di.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Passes each outgoing request, formatted by [format] (a curl
 * `-X … -H … -d '<body>'` line by default), to [sink].
 *
 * The formatted text is split into chunks of at most 4000 characters before
 * it reaches [sink].
 */
class CurlLoggingInterceptor(
    private val format: (Request) -> String = { request -> request.toCurlString() },
    private val sink: (String) -> Unit = {},
) : Interceptor {

    /**
     * Suppresses a fixed set of routes from the curl logs.
     * The same request still goes through [Interceptor.Chain.proceed] normally —
     * we only skip formatting + emission for it.
     */
    private class Route(
        private val method: String,
        private val segments: List<String>,
    ) {
        /**
         * Compares against the end of the path, so leading segments are ignored:
         * /api/book/audio/recognition/start still matches the first route.
         */
        fun matches(method: String, actual: List<String>): Boolean {
            if (method != this.method) return false
            if (actual.size < segments.size) return false
            val tail = actual.subList(actual.size - segments.size, actual.size)
            return segments.indices.all { index ->
                val expected = segments[index]
                val candidate = tail[index]
                // ANY_SEGMENT accepts any non-empty segment, such as an id, but never an empty
                // one.
                if (expected == ANY_SEGMENT) candidate.isNotEmpty() else expected == candidate
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.isSuppressed()) {
            // Logging happens before proceed, so a request that later fails is still logged. With
            // 4000-character chunks, 9000 characters reach the sink as 4000, 4000 and 1000.
            format(request).chunked(MAX_LOG_CHARS).forEach { chunk -> sink(chunk) }
        }
        return chain.proceed(request)
    }

    private fun Request.isSuppressed(): Boolean {
        val segments = url.pathSegments
        return SUPPRESSED_ROUTES.any { route ->
            route.matches(method, segments)
        }
    }

    companion object {
        const val CURL_LOG_TAG = "CURL"
        private const val MAX_LOG_CHARS = 4000

        private const val ANY_SEGMENT = "{}"
        private val SUPPRESSED_ROUTES = listOf(
            // Book audio recognition
            Route("POST", listOf("book", "audio", "recognition", "start")),
            Route("GET", listOf("book", "audio", "recognition", "polling")),
            // AI correction original-question answers
            Route("POST", listOf("v1", "ai_correction", "reading", "original_questions", ANY_SEGMENT, "answers")),
            Route("POST", listOf("v1", "ai_correction", "speaking", "original_questions", ANY_SEGMENT, "answers")),
        )
    }
}

fun Request.toCurlString(): String {
    val headers = this.headers.names()
        .associateWith { name -> this.headers[name] ?: "" }
        .toMutableMap()

    // Only a body with a declared content type adds these headers. They overwrite map entries with
    // these exact keys.
    body?.contentType()?.let { type ->
        headers["Accept"] = "application/json"
        headers["Content-type"] = type.toString()
    }

    val headerParameters = headers.takeIf { it.isNotEmpty() }
        ?.entries
        ?.joinToString(" ") { "-H '${it.key}: ${it.value}'" }

    val bodyParameter = Buffer().use { buffer ->
        try {
            body?.writeTo(buffer)
            buffer.readUtf8().takeIf { it.isNotEmpty() }?.let { "-d '$it'" }
        } catch (e: Exception) {
            null
        }
    }

    return listOfNotNull(
        "curl -X $method",
        headerParameters,
        bodyParameter,
        "'$url'",
    ).joinToString(" ")
}
