package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Implementations supply one error holder typed to Throwable.
 */
interface ErrorRepository {
    val error: PublishSubject<Throwable>
}
