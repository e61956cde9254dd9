package com.zalrarex.abceedanalytics.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

/**
 * Schedulers and the clock, handed to presenters and use cases so that both can be replaced
 * together.
 */
class SchedulerFactory {
    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()

    /** The same scheduler as [ui]. */
    fun mainThread(): Scheduler = ui()

    /** A serial scheduler: work handed to it runs one piece at a time, in order. */
    fun scheduler(): Scheduler = Schedulers.single()

    /** The current time in epoch seconds (the mock exam counts its differences as seconds). */
    fun now(): Long = System.currentTimeMillis() / 1000

    fun currentDate(): Date = Date(System.currentTimeMillis())
}
