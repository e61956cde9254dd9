/*
 * Lifecycle helpers for coroutines and LiveData. awaitResumedOrCancel suspends until the lifecycle
 * reaches RESUMED and returns at once if it is already there. It throws CancellationException if
 * the lifecycle is or becomes DESTROYED, and any observer it adds is removed again.
 * launchWhenResumed runs a block in an extra context inside the scope's own launchWhenResumed.
 * toStateLiveData copies the state after each lifecycle event into a LiveData.
 */
package com.zalrarex.abceedanalytics.utils.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Lifecycle state and observers must be used on the main thread; the immediate dispatcher avoids a
 * redispatch when the caller is already there.
 */
suspend fun Lifecycle.awaitResumedOrCancel() = withContext(Dispatchers.Main.immediate) {
    when {
        currentState == Lifecycle.State.DESTROYED -> {
            throw CancellationException("Lifecycle is already DESTROYED.")
        }
        currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
            // no-op
        }
        else -> suspendCancellableCoroutine { cont ->
            val obs = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Ignores events that arrive after the continuation was cancelled or resumed,
                    // since resuming it twice throws.
                    if (!cont.isActive) {
                        return
                    }
                    when {
                        currentState == Lifecycle.State.DESTROYED -> {
                            removeObserver(this)
                            cont.cancel()
                        }
                        // Other states, such as STARTED after ON_START, leave the observer in
                        // place and keep waiting.
                        currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
                            removeObserver(this)
                            cont.resume(Unit)
                        }
                    }
                }
            }
            addObserver(obs)
            // Removes the observer if the caller is cancelled before the lifecycle reaches RESUMED
            // or DESTROYED.
            cont.invokeOnCancellation { removeObserver(obs) }
        }
    }
}

fun LifecycleCoroutineScope.launchWhenResumed(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) = launchWhenResumed {
    // The outer launchWhenResumed still suspends the block whenever the lifecycle drops below
    // RESUMED; withContext only adds the given context.
    withContext(context, block)
}

fun Lifecycle.toStateLiveData(): LiveData<Lifecycle.State> = MutableLiveData<Lifecycle.State>()
    .also { liveData ->
        this.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                // postValue delivers later on the main thread, so several quick events may
                // collapse into only the last state.
                liveData.postValue(currentState)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                liveData.postValue(currentState)
                // Removing the observer on destroy makes DESTROYED the last state this LiveData
                // receives.
                removeObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                liveData.postValue(currentState)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                liveData.postValue(currentState)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                liveData.postValue(currentState)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                liveData.postValue(currentState)
            }
        })
    }
