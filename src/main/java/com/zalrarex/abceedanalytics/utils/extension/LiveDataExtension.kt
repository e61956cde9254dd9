/*
 * Merges two LiveData sources into pairs of their latest values, emitted only when both last
 * values are non-null; a null from either source resets a non-null combined value to null.
 */
package com.zalrarex.abceedanalytics.utils.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> =
    MediatorLiveData<Pair<A, B>>().also { liveData ->
        var lastA: A? = null
        var lastB: B? = null
        liveData.addSource(this) { a ->
            if (a == null && liveData.value != null) {
                liveData.value = null
            }
            lastA = a
            if (a != null && lastB != null) {
                liveData.value = Pair(a, lastB!!)
            }
        }
        liveData.addSource(b) { b ->
            if (b == null && liveData.value != null) {
                liveData.value = null
            }
            lastB = b
            // A captured var cannot be smart-cast, so the local copy lets the null check apply.
            val localLastA = lastA
            if (localLastA != null && b != null) {
                liveData.value = Pair(localLastA, lastB!!)
            }
        }
    }
