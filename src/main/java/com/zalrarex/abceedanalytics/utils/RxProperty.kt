/*
 * Wraps a BehaviorRelay as a nullable property that keeps the latest non-null value and replays it
 * to new subscribers of asObservable.
 */
package com.zalrarex.abceedanalytics.utils

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

class RxProperty<T> private constructor(private val relay: BehaviorRelay<T & Any>) {

    constructor() : this(BehaviorRelay.create())

    constructor(value: T & Any) : this(BehaviorRelay.createDefault(value))

    fun asObservable(): Observable<T & Any> = relay

    var value: T?
        get() = if (hasValue()) relay.value else null
        set(value) {
            // A relay cannot hold null, so a null write is dropped and the previous value stays.
            if (value == null) return

            this.relay.accept(value)
        }

    fun hasValue(): Boolean = this.relay.hasValue()

    @JvmName("putValue")
    fun setValue(value: T?) {
        this.value = value
    }
}
