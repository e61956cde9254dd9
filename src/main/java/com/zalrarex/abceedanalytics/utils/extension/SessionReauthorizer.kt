package com.zalrarex.abceedanalytics.utils.extension

import com.zalrarex.abceedanalytics.di.ApiModule
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * Builds at most one re-auth per *failing* access token, no matter how many `401`s fire
 * concurrently.
 *
 * Every waiter assigns from one shared result, and waiters that arrive after another request has
 * already rotated the token re-use the live one when the 401 was for a token no longer in use.
 */
class SessionReauthorizer(
    /** The access token currently used as the `Authorization` header, or `null` if none. */
    private val currentSession: () -> String? = { ApiModule.session },
) {
    private val lock = Any()
    private var inFlight: Single<String>? = null

    /** Clears [request] iff it still owns the slot — guards against clearing a newer one. */
    private fun clearInFlight(request: Single<String>) {
        synchronized(lock) {
            if (inFlight === request) inFlight = null
        }
    }

    /**
     * Encapsulates the re-auth-or-reuse logic. Returns:
     * - the live token when [failedAuthorization] is a token that has since rotated,
     * - a converged, cached [create] result when one is already in flight,
     * - otherwise a fresh [create] result, shared by every concurrent waiter.
     */
    fun reauthorize(failedAuthorization: String?, create: () -> SingleSource<String>): Single<String> = synchronized(lock) {
        val live = currentSession()
        // A 401 sent with a bearer value other than the live token means another request already
        // rotated it, so the live token is returned without re-auth. A null failedAuthorization or
        // an empty live token always falls through to a shared re-auth.
        if (!live.isNullOrEmpty() && failedAuthorization != null && failedAuthorization != "Bearer $live") {
            Single.just(live)
        } else {
            inFlight ?: run {
                // lateinit lets the callbacks refer to the Single they belong to, since
                // clearInFlight compares by identity.
                lateinit var shared: Single<String>
                // defer delays create() until first subscription, and cache() makes every waiter
                // share that one call and its result.
                shared = Single.defer { create() }
                    .doOnSuccess { clearInFlight(shared) }
                    .doOnError { clearInFlight(shared) }
                    .doFinally { clearInFlight(shared) }
                    .cache()
                // The slot is set inside the lock, so a concurrent 401 sees this request instead
                // of starting another.
                inFlight = shared
                shared
            }
        }
    }

    companion object {
        /** Process-wide re-auth coordinator. */
        val shared = SessionReauthorizer()
    }
}
