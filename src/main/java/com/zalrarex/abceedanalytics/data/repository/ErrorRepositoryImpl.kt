package com.zalrarex.abceedanalytics.data.repository

import B8.b_2

class ErrorRepositoryImpl : ErrorRepository {
    /**
     * Created once per instance, so all callers share it.
     */
    override val error: b_2<Throwable> = b_2.o1()
}
