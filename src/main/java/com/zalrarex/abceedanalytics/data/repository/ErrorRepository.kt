package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.ABCError
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Implementations supply one error holder typed to ABCError.
 */
interface ErrorRepository {
    val error: PublishSubject<ABCError>
}
