package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.subjects.PublishSubject

class ErrorRepositoryImpl : ErrorRepository {
    /**
     * Created once per instance, so all callers share it.
     */
    override val error: PublishSubject<Throwable> = PublishSubject.create()
}
