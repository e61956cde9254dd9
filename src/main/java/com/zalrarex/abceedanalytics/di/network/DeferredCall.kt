/*
 * Defers building the real OkHttp call until a client exists. execute resolves the client on the
 * calling thread, while enqueue uses an already published client or moves to the factory's
 * executor to resolve it. The delegate, executed and canceled fields share one lock. A cancel
 * recorded before the delegate exists is applied to it in createDelegate. Delegate callbacks are
 * reported against this wrapper, and DeferredTimeout passes on earlier timeout settings.
 */
package com.zalrarex.abceedanalytics.di.network

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.RejectedExecutionException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.Timeout

/**
 * A [Call] whose underlying call is created lazily from the client of
 * [DeferredClientCallFactory]. When no client has been published yet,
 * [enqueue] resolves it on the factory's executor.
 */
class DeferredCall(
    private val factory: DeferredClientCallFactory,
    private val request: Request,
) : Call {
    private val lock = Any()
    private val timeout = DeferredTimeout()
    private var delegate: Call? = null
    private var executed: Boolean = false
    private var canceled: Boolean = false

    /**
     * A clone is a new, unexecuted and uncanceled call for the same request; no delegate or
     * timeout settings carry over.
     */
    override fun clone(): Call = DeferredCall(factory, request)

    override fun cancel() {
        // The delegate is read under the lock but canceled outside it; if it does not exist yet,
        // createDelegate sees the flag instead.
        val target = synchronized(lock) {
            canceled = true
            delegate
        }
        target?.cancel()
    }

    override fun enqueue(responseCallback: Callback) {
        markExecuted()
        val knownClient = factory.publishedClientOrNull()
        if (knownClient != null) {
            enqueueWith(knownClient, responseCallback)
            return
        }
        // Executor rejection is reported through the callback, so enqueue itself does not throw
        // for it.
        try {
            factory.dispatch { enqueueWith(null, responseCallback) }
        } catch (exception: RejectedExecutionException) {
            responseCallback.onFailure(
                this,
                IOException("Executor rejected deferred call", exception),
            )
        }
    }

    override fun execute(): Response {
        markExecuted()
        return createDelegate(factory.publishedClientOrNull()).execute()
    }

    override fun isCanceled(): Boolean = synchronized(lock) {
        canceled || delegate?.isCanceled() == true
    }

    override fun isExecuted(): Boolean = synchronized(lock) { executed }

    override fun request(): Request = request

    override fun timeout(): Timeout = timeout

    private fun enqueueWith(client: Call.Factory?, responseCallback: Callback) {
        val delegate = try {
            createDelegate(client)
        } catch (exception: IOException) {
            responseCallback.onFailure(this, exception)
            return
        } catch (exception: RuntimeException) {
            responseCallback.onFailure(this, IOException("Failed to create call", exception))
            return
        }
        delegate.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                responseCallback.onFailure(this@DeferredCall, e)
            }

            override fun onResponse(call: Call, response: Response) {
                responseCallback.onResponse(this@DeferredCall, response)
            }
        })
    }

    private fun createDelegate(knownClient: Call.Factory?): Call {
        synchronized(lock) {
            // This early check skips resolving a client for an already canceled call; a cancel
            // that races past it is caught by the check after the delegate is stored.
            if (canceled) throw IOException("Canceled")
        }

        val delegate = (knownClient ?: factory.resolveClient()).newCall(request)
        timeout.attach(delegate.timeout())
        val canceled = synchronized(lock) {
            this.delegate = delegate
            this.canceled
        }
        if (canceled) {
            delegate.cancel()
        }
        // If the deadline has already passed, the stored delegate is never started. The caller
        // gets InterruptedIOException, which enqueueWith, as an IOException, reports via
        // onFailure.
        if (timeout.hasDeadline() &&
            timeout.deadlineNanoTime() - System.nanoTime() <= 0L
        ) {
            throw InterruptedIOException("deadline reached")
        }
        return delegate
    }

    private fun markExecuted() {
        synchronized(lock) {
            check(!executed) { "Already Executed" }
            executed = true
        }
    }
}
