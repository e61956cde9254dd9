/*
 * Turns an HTTP 401 reply into a thrown UnauthorizedException holding the body text and the
 * request's Authorization header.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.exception

import com.zalrarex.abceedanalytics.data.exception.UnauthorizedException
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 401) {
            // Reading the body consumes it, and a null body yields the fixed text.
            val errorMessage = response.body?.string() ?: "Unauthorized"
            val token = request.header("Authorization")
            throw UnauthorizedException(errorMessage, token)
        }
        return response
    }
}
