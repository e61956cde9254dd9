/*
 * Holds one PublishSubject, so subscribers receive only errors emitted after they subscribe.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.ABCError
import io.reactivex.rxjava3.subjects.PublishSubject

class ErrorRepositoryImpl : ErrorRepository {
    override val error: PublishSubject<ABCError> = PublishSubject.create()
}
