package com.zalrarex.abceedanalytics.di.network

import android.content.Context
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * Hooks for optional HTTP client plumbing: an environment rewrite interceptor
 * and the audio-recognition timing listener. This implementation provides
 * neither and returns `null` for both.
 */
object DebugHttpClientConfig {
    /**
     * Both hooks ignore context and always return null, so callers must handle each hook being
     * absent.
     */
    fun envRewriteInterceptor(context: Context): Interceptor? = null
    fun audioRecognitionTimingEventListenerFactory(context: Context): EventListener.Factory? = null
}
