/*
 * Raises the read timeout to 60 seconds for POST requests to the Talk Cafe conversation-creation
 * path, the lines path, and the per-conversation replies or results paths. Every other request
 * proceeds on the unchanged chain.
 */
package com.zalrarex.abceedanalytics.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/** Extends the read timeout for Talk Cafe POST endpoints that generate a turn. */
class TalkCafeTurnReadTimeoutInterceptor : Interceptor {
    private val generatedResponsePath =
        Regex("""/v1/talk_cafe/conversations/[0-9]+/(replies|results)""")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        val timeoutChain =
            if (
                request.method == "POST" &&
                (
                    path == "/v1/talk_cafe/conversations" ||
                        path == "/v1/talk_cafe/lines" ||
                        generatedResponsePath.matches(path)
                )
            ) {
                // The longer timeout applies only to this call. For example, POST
                // /v1/talk_cafe/conversations/42/replies matches, while /conversations/abc/replies
                // does not.
                chain.withReadTimeout(60, TimeUnit.SECONDS)
            } else {
                chain
            }
        return timeoutChain.proceed(request)
    }
}
