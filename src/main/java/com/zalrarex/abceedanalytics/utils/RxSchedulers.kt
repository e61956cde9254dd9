package com.zalrarex.abceedanalytics.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers the use cases subscribe and observe on. */
object RxSchedulers {
    fun io(): Scheduler = Schedulers.io()

    fun main(): Scheduler = AndroidSchedulers.mainThread()

    /** The same scheduler as [main]. */
    fun mainThread(): Scheduler = main()
}
