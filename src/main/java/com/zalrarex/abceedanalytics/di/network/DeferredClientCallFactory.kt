/*
 * Call factory that returns DeferredCall wrappers, so the real client from clientProvider is
 * fetched only when a call first needs it. publishedClient is volatile, so a client resolved on
 * the executor is seen by later enqueue calls on other threads, which then skip the executor.
 */
package com.zalrarex.abceedanalytics.di.network

import javax.inject.Provider
import java.util.concurrent.Executor
import okhttp3.Call
import okhttp3.Request

/**
 * Provides a [Call.Factory] proxy. The underlying factory is obtained lazily
 * from [clientProvider] and then reused.
 */
class DeferredClientCallFactory(
    private val clientProvider: Provider<out Call.Factory>,
    private val executor: Executor,
) : Call.Factory {
    @Volatile
    private var publishedClient: Call.Factory? = null

    override fun newCall(request: Request): Call = DeferredCall(this, request)

    internal fun publishedClientOrNull(): Call.Factory? = publishedClient

    internal fun resolveClient(): Call.Factory {
        publishedClient?.let { return it }
        return clientProvider.get().also { client -> publishedClient = client }
    }

    internal fun dispatch(task: Runnable) {
        executor.execute(task)
    }
}
