package com.zalrarex.abceedanalytics.presentation.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CompletableDeferred

/**
 * LiveData拡張関数
 */

fun <T, U, R> LiveData<T>.combineLatest(other: LiveData<U>, combiner: (T, U) -> R) = LiveDataTransformations.combineLatest(this, other, combiner)

/**
 * Values that pass the predicate, including null, are re-posted with postValue, so they reach
 * observers later on the main thread. Rejected values leave the previous value in place.
 */
fun <T> LiveData<T>.filter(predicate: (T?) -> Boolean): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(this@filter) { value ->
            if(predicate(value)) postValue(value)
        }
    }
}

/**
 * Suspends until the first value is delivered. With an owner, delivery waits for it to be active;
 * without one, the observer removes itself after that first value.
 */
suspend fun <T> LiveData<T>.getLatestValue(owner: LifecycleOwner? = null): T? {
    val deferred = CompletableDeferred<T?>()
    owner?.let {
        this.observeOnce(it, { value ->
            deferred.complete(value)
        })
    } ?: this.observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            deferred.complete(value)
        }
    })
    return deferred.await()
}

/**
 * Each source value gets a fresh inner LiveData, and only the first value of that inner LiveData
 * is posted.
 */
fun <T, R> LiveData<T>.flatMap(owner: LifecycleOwner, mapper: (value: T?) -> LiveData<R?>) : LiveData<R> {
    return MediatorLiveData<R>().apply {
        addSource(this@flatMap) { value ->
            val newLiveData = mapper(value)
            newLiveData.observeOnce(owner, { newValue ->
                postValue(newValue)
            })
        }
    }
}

fun <T, U> LiveData<T>.distinctUntilChanged(differ: (value: T) -> U): LiveData<T> = LiveDataTransformations.distinctUntilChanged(this, differ)

fun <T> LiveData<T>.take(count: Int): LiveData<T> = LiveDataTransformations.take(this, count)

fun <T> LiveData<T>.throttleLast(intervalMs: Long) : LiveData<T> = LiveDataTransformations.throttleLast(this, intervalMs)

/**
 * Passes on only the first delivered value, then detaches; delivery still depends on the owner's
 * lifecycle.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object :Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

fun <T> FourHold<T, T, T, T>.toList() = listOf(first, second, third, four)

fun <T> FiveHold<T, T, T, T, T>.toList() = listOf(first, second, third, four, five)
