/*
 * Builds derived LiveData streams on top of MediatorLiveData. Each operator creates a mediator,
 * registers one or more sources with addSource, and pushes results out with postValue from inside
 * the source callbacks. The combineLatest overloads keep the latest value of every source in
 * closure variables and emit only once every source has delivered at least one value. The
 * remaining operators forward, filter, drop repeats, cap the count of values, or wait for a single
 * value. Sources are observed only while the returned mediator has an active observer, and because
 * postValue hands off to the main thread, several posts made before that dispatch collapse into
 * the last one.
 */
package com.zalrarex.abceedanalytics.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableDeferred

/**
 * Holds no state of its own; every operator lives in the companion object and returns a fresh
 * MediatorLiveData, so each call sets up an independent subscription.
 */
class LiveDataTransformations {

    companion object {

        /**
         * Emits the combined latest values when either of the sources emits an event.
         */
        fun <T, U, R> combineLatest(p1: LiveData<T>,
                                    p2: LiveData<U>,
                                    combiner: Function2<T, U, R>): LiveData<R> {
            val merged = MediatorLiveData<R>()

            // A null container means that source has not emitted yet; wrapping the value keeps a
            // null emission distinct from no emission, so T and U may themselves be nullable.
            var oldP1: DataContainer<T>? = null
            var oldP2: DataContainer<U>? = null

            // The other side's stored value is paired with this one before this one is stored.
            // Example: p1 emits 1 while oldP2 is null, so nothing is posted and 1 is stored; p2
            // then emits "a", finds oldP1 holding 1 and posts combiner(1, "a"); a later p1 value 2
            // posts combiner(2, "a").
            merged.addSource(p1) {
                oldP2?.let { other ->
                    merged.postValue(combiner(it, other.get()))
                }

                // After the first value the existing container is reused instead of allocating a
                // new one on every emission.
                if (oldP1 != null) {
                    oldP1!!.set(it)
                } else {
                    oldP1 = DataContainer(it)
                }
            }

            merged.addSource(p2) {
                oldP1?.let { other ->
                    merged.postValue(combiner(other.get(), it))
                }

                if (oldP2 != null) {
                    oldP2!!.set(it)
                } else {
                    oldP2 = DataContainer(it)
                }
            }

            return merged
        }

        fun <T, U> combineLatest(p1: LiveData<T>,
                                 p2: LiveData<U>): LiveData<Pair<T, U>> {
            // Delegates to the combiner form with Pair as the combiner, so nothing is emitted
            // until both sources have delivered a value.
            return combineLatest(p1, p2) { t, u -> Pair(t, u) }
        }

        fun <T, U, V, R> combineLatest(p1: LiveData<T>,
                                       p2: LiveData<U>,
                                       p3: LiveData<V>,
                                       combiner: Function3<T, U, V, R>): LiveData<R> {
            val merged = MediatorLiveData<R>()

            // Same null-means-not-yet scheme as the two-source version, but each callback stores
            // its own value first and then emits only if both other containers are filled.
            var oldP1: DataContainer<T>? = null
            var oldP2: DataContainer<U>? = null
            var oldP3: DataContainer<V>? = null

            merged.addSource(p1) {
                if (oldP1 != null) {
                    oldP1!!.set(it)
                } else {
                    oldP1 = DataContainer(it)
                }

                // The first combined value comes from whichever source completes the set. Example:
                // p1 and p3 emit and nothing is posted; the first p2 value then posts combiner(p1
                // value, p2 value, p3 value).
                if (oldP2 != null && oldP3 != null)
                    merged.postValue(combiner(it, oldP2!!.get(), oldP3!!.get()))
            }

            merged.addSource(p2) {
                if (oldP2 != null) {
                    oldP2!!.set(it)
                } else {
                    oldP2 = DataContainer(it)
                }

                if (oldP1 != null && oldP3 != null)
                    merged.postValue(combiner(oldP1!!.get(), it, oldP3!!.get()))
            }

            merged.addSource(p3) {
                if (oldP3 != null) {
                    oldP3!!.set(it)
                } else {
                    oldP3 = DataContainer(it)
                }

                if (oldP1 != null && oldP2 != null)
                    merged.postValue(combiner(oldP1!!.get(), oldP2!!.get(), it))
            }

            return merged
        }

        fun <T, U, V> combineLatest(p1: LiveData<T>,
                                    p2: LiveData<U>,
                                    p3: LiveData<V>): LiveData<Triple<T, U, V>> {
            // Delegates to the Function3 overload with Triple as the combiner.
            return combineLatest(p1, p2, p3) { t1, t2, t3 -> Triple(t1, t2, t3) }
        }

        fun <T, U, V, W> combineLatest(p1: LiveData<T>,
                                       p2: LiveData<U>,
                                       p3: LiveData<V>,
                                       p4: LiveData<W>): LiveData<FourHold<T, U, V, W>> {
            // The trailing lambda resolves to the Function4 combiner overload below; FourHold
            // packages the four latest values.
            return combineLatest(p1, p2, p3, p4) { t, u, v, w -> FourHold(t, u, v, w) }
        }

        fun <T, U, V, W, X> combineLatest(p1: LiveData<T>,
                                          p2: LiveData<U>,
                                          p3: LiveData<V>,
                                          p4: LiveData<W>,
                                          p5: LiveData<X>): LiveData<FiveHold<T, U, V, W, X>> {
            // The trailing lambda resolves to the Function5 combiner overload below; FiveHold
            // packages the five latest values.
            return combineLatest(p1, p2, p3, p4, p5) { t, u, v, w, x -> FiveHold(t, u, v, w, x) }
        }

        fun <T, U, V, W, R> combineLatest(p1: LiveData<T>,
                                          p2: LiveData<U>,
                                          p3: LiveData<V>,
                                          p4: LiveData<W>,
                                          combiner: Function4<T, U, V, W, R>): LiveData<R> {
            val merged = MediatorLiveData<R>()

            // Same store-then-check pattern; a callback emits only after every other container is
            // non-null.
            var oldP1: DataContainer<T>? = null
            var oldP2: DataContainer<U>? = null
            var oldP3: DataContainer<V>? = null
            var oldP4: DataContainer<W>? = null

            merged.addSource(p1) {
                if (oldP1 != null) {
                    oldP1!!.set(it)
                } else {
                    oldP1 = DataContainer(it)
                }

                if (oldP2 != null && oldP3 != null && oldP4 != null)
                    merged.postValue(combiner(it, oldP2!!.get(), oldP3!!.get(), oldP4!!.get()))
            }

            merged.addSource(p2) {
                if (oldP2 != null) {
                    oldP2!!.set(it)
                } else {
                    oldP2 = DataContainer(it)
                }

                if (oldP1 != null && oldP3 != null && oldP4 != null)
                    merged.postValue(combiner(oldP1!!.get(), it, oldP3!!.get(), oldP4!!.get()))
            }

            merged.addSource(p3) {
                if (oldP3 != null) {
                    oldP3!!.set(it)
                } else {
                    oldP3 = DataContainer(it)
                }

                if (oldP1 != null && oldP2 != null && oldP4 != null)
                    merged.postValue(combiner(oldP1!!.get(), oldP2!!.get(), it, oldP4!!.get()))
            }

            merged.addSource(p4) {
                if (oldP4 != null) {
                    oldP4!!.set(it)
                } else {
                    oldP4 = DataContainer(it)
                }

                if (oldP1 != null && oldP2 != null && oldP3 != null)
                    merged.postValue(combiner(oldP1!!.get(), oldP2!!.get(), oldP3!!.get(), it))
            }

            return merged
        }

        fun <T, U, V, W, X, R> combineLatest(p1: LiveData<T>,
                                             p2: LiveData<U>,
                                             p3: LiveData<V>,
                                             p4: LiveData<W>,
                                             p5: LiveData<X>,
                                             combiner: Function5<T, U, V, W, X, R>): LiveData<R> {
            val merged = MediatorLiveData<R>()

            // Same store-then-check pattern as the four-source version, extended to five
            // containers.
            var oldP1: DataContainer<T>? = null
            var oldP2: DataContainer<U>? = null
            var oldP3: DataContainer<V>? = null
            var oldP4: DataContainer<W>? = null
            var oldP5: DataContainer<X>? = null

            merged.addSource(p1) {
                if (oldP1 != null) {
                    oldP1!!.set(it)
                } else {
                    oldP1 = DataContainer(it)
                }

                if (oldP2 != null && oldP3 != null && oldP4 != null && oldP5 != null)
                    merged.postValue(combiner(it, oldP2!!.get(), oldP3!!.get(), oldP4!!.get(), oldP5!!.get()))
            }

            merged.addSource(p2) {
                if (oldP2 != null) {
                    oldP2!!.set(it)
                } else {
                    oldP2 = DataContainer(it)
                }

                if (oldP1 != null && oldP3 != null && oldP4 != null && oldP5 != null)
                    merged.postValue(combiner(oldP1!!.get(), it, oldP3!!.get(), oldP4!!.get(), oldP5!!.get()))
            }

            merged.addSource(p3) {
                if (oldP3 != null) {
                    oldP3!!.set(it)
                } else {
                    oldP3 = DataContainer(it)
                }

                if (oldP1 != null && oldP2 != null && oldP4 != null && oldP5 != null)
                    merged.postValue(combiner(oldP1!!.get(), oldP2!!.get(), it, oldP4!!.get(), oldP5!!.get()))
            }

            merged.addSource(p4) {
                if (oldP4 != null) {
                    oldP4!!.set(it)
                } else {
                    oldP4 = DataContainer(it)
                }

                if (oldP1 != null && oldP2 != null && oldP3 != null && oldP5 != null)
                    merged.postValue(combiner(oldP1!!.get(), oldP2!!.get(), oldP3!!.get(), it, oldP5!!.get()))
            }

            merged.addSource(p5) {
                if (oldP5 != null) {
                    oldP5!!.set(it)
                } else {
                    oldP5 = DataContainer(it)
                }

                if (oldP1 != null && oldP2 != null && oldP3 != null && oldP4 != null)
                    merged.postValue(combiner(oldP1!!.get(), oldP2!!.get(), oldP3!!.get(), oldP4!!.get(), it))
            }

            return merged
        }

        /**
         * Emits events from either of the given sources.
         */
        fun <T> mergeWith(p1: LiveData<T>, p2: LiveData<T>): LiveData<T> {
            // Each source posts straight to the mediator with no buffering, so when both emit
            // before the main thread runs, only the later posted value is delivered.
            val merged = MediatorLiveData<T>()

            merged.addSource(p1, merged::postValue)
            merged.addSource(p2, merged::postValue)

            return merged
        }

        /**
         * Removes all adjacent same data.
         */
        fun <T, U> distinctUntilChanged(source: LiveData<T>, differ: Function1<T, U>): LiveData<T> {
            val merged = MediatorLiveData<T>()

            merged.addSource(source, object : Observer<T> {
                // Holds the key of the last emitted value, not the value itself; it stays null
                // until the first value arrives, so the first value always passes.
                var prevCompareValue: DataContainer<U>? = null

                override fun onChanged(t: T) {
                    val currentCompare = differ(t)
                    // Keys are compared with equals. Example with differ = first character: "ab"
                    // is emitted, "ac" has the same key and is dropped, "bd" is emitted. The
                    // stored key changes only when a value is emitted.
                    if (prevCompareValue == null || prevCompareValue!!.get() != currentCompare) {
                        prevCompareValue = DataContainer(currentCompare)
                        merged.postValue(t)
                    }
                }
            })

            return merged
        }

        /**
         * Removes all adjacent same data.
         */
        fun <T> distinctUntilChanged(source: LiveData<T>): LiveData<T> {
            val merged = MediatorLiveData<T>()

            merged.addSource(source, object : Observer<T> {
                var prevValue: DataContainer<T>? = null

                override fun onChanged(t: T) {
                    // Works like the keyed version but compares whole values with equals; a null
                    // value still works because the container, not the value, is checked for null.
                    if (prevValue == null || prevValue!!.get() != t) {
                        prevValue = DataContainer(t)
                        merged.postValue(t)
                    }
                }
            })

            return merged
        }

        /**
         * Produces only first #count events.
         */
        fun <T> take(source: LiveData<T>, count: Int): LiveData<T> {
            val merged = MediatorLiveData<T>()
            // Rejects zero and negative counts with an IllegalArgumentException that has no
            // message, before any source is attached.
            if (count < 1) {
                throw IllegalArgumentException()
            }
            // Counts the values still allowed through; the callback captures and decrements it.
            var last = count

            merged.addSource(source) {
                // The source is detached only when a value arrives after the quota is used up, and
                // that value is dropped. Example with count 2: values A and B are posted while
                // last goes 2, 1, 0; value C then triggers removeSource and nothing more is
                // forwarded.
                if (last == 0) {
                    merged.removeSource(source)
                } else {
                    merged.postValue(it)
                    last--
                }
            }

            return merged
        }

        fun <T> throttleLast(source: LiveData<T>, intervalMs: Long): LiveData<T> {
            // Each source value is handed to the result's postValue; any interval handling comes
            // from ThrottleLastLiveData, which is built with intervalMs.
            val result = ThrottleLastLiveData<T>(intervalMs)

            result.addSource(source) {
                result.postValue(it)
            }

            return result
        }
    }
}

/**
 * LiveData拡張関数
 */

fun <T, U, R> LiveData<T>.combineLatest(other: LiveData<U>, combiner: (T, U) -> R) = LiveDataTransformations.combineLatest(this, other, combiner)

fun <T> LiveData<T>.filter(predicate: (T?) -> Boolean): LiveData<T> {
    return MediatorLiveData<T>().apply {
        // The predicate sees each value as nullable, and only values that pass are posted;
        // rejected values leave the mediator's current value unchanged.
        addSource(this@filter) { value ->
            if(predicate(value)) postValue(value)
        }
    }
}

suspend fun <T> LiveData<T>.getLatestValue(owner: LifecycleOwner? = null): T? {
    // Completed by the first value observed, after which the observer removes itself, so the
    // function resumes with one value and leaves no subscription behind.
    val deferred = CompletableDeferred<T?>()
    // With an owner the wait is lifecycle-bound: LiveData delivers only while the owner is at
    // least STARTED, so the suspension can last until then. Without an owner, observeForever is
    // used instead. Both paths register observers, which LiveData allows only on the main thread.
    owner?.let {
        this.observeOnce(it, { value ->
            deferred.complete(value)
        })
    } ?: this.observeForever(object : Observer<T> {
        // If the LiveData already holds a value, it is delivered right after registration and the
        // wait ends at once; otherwise the wait lasts until the next setValue or postValue.
        override fun onChanged(value: T) {
            removeObserver(this)
            deferred.complete(value)
        }
    })
    return deferred.await()
}

fun <T, R> LiveData<T>.flatMap(owner: LifecycleOwner, mapper: (value: T?) -> LiveData<R>) : LiveData<R> {
    return MediatorLiveData<R>().apply {
        // Each upstream value builds a new inner LiveData and observes it once with the given
        // owner, forwarding only that inner source's first value. Earlier inner observations are
        // not cancelled, so their results may still arrive after the results for later upstream
        // values.
        addSource(this@flatMap) { value ->
            val newLiveData = mapper(value)
            newLiveData.observeOnce(owner, { newValue ->
                postValue(newValue)
            })
        }
    }
}

fun <T, U> LiveData<T>.distinctUntilChanged(differ: (value: T) -> U): LiveData<T> = LiveDataTransformations.distinctUntilChanged(this, differ)

/**
 * Drops a value when isSame(previous, value) is true; the first value always passes.
 */
fun <T> LiveData<T>.distinctUntilChanged(isSame: (old: T, new: T) -> Boolean): LiveData<T> {
    val merged = MediatorLiveData<T>()
    // Wrapped in a one-element list so that a null value still counts as seen; only a null list
    // means no value has arrived.
    var last: List<T>? = null
    merged.addSource(this) { t ->
        val prev = last
        // last is updated for every value, including dropped ones, so each value is compared with
        // its direct predecessor rather than the last emitted one. Example with isSame =
        // difference below 5: 10 is emitted, 12 is dropped, 16 is dropped (compared with 12), and
        // 21 is emitted.
        last = listOf(t)
        if (prev == null || !isSame(prev[0], t)) merged.postValue(t)
    }

    return merged
}


/**
 * Delegates to the companion take, so a count below 1 throws as soon as this is called.
 */
fun <T> LiveData<T>.take(count: Int): LiveData<T> = LiveDataTransformations.take(this, count)

/**
 * Delegates to the companion throttleLast, which forwards every value into a ThrottleLastLiveData
 * built with intervalMs.
 */
fun <T> LiveData<T>.throttleLast(intervalMs: Long) : LiveData<T> = LiveDataTransformations.throttleLast(this, intervalMs)

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    // The wrapper calls the caller's observer before detaching itself, so exactly one value is
    // delivered. If the owner is destroyed first, LiveData removes the wrapper and nothing is
    // delivered.
    observe(owner, object :Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

/**
 * The same as liveData.observeOnce(owner, observer).
 */
@JvmName("observeOnceOf")
fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) =
    liveData.observeOnce(owner, observer)

/**
 * Available only when all four positions share one type; the list follows the order of the
 * holder's properties.
 */
fun <T> FourHold<T, T, T, T>.toList() = listOf(first, second, third, four)


/**
 * Available only when all five positions share one type; the list follows the order of the
 * holder's properties.
 */
fun <T> FiveHold<T, T, T, T, T>.toList() = listOf(first, second, third, four, five)
