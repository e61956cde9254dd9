/*
 * Declares storage for review-mode choices: a work type per book, a shuffle seed, and a filter
 * condition keyed by an optional unique key. The work type is read synchronously, while the seed
 * and filter are read as Observables.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.FilterCondition
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.ModeReviewWorkType

interface ModeReviewRepository {
    fun readModeReviewWorkType(idBook: String): ModeReviewWorkType

    fun writeModeReviewWorkType(
        workType: ModeReviewWorkType,
        idBook: String
    )

    fun readShuffleSeed(): Observable<Int>

    fun writeShuffleSeed(seed: Int)

    /**
     * uniqueKey is nullable, so a filter can also be stored and read without a key.
     */
    fun readFilterCondition(uniqueKey: String?): Observable<FilterCondition>

    fun writeFilterCondition(uniqueKey: String?, cond: FilterCondition)
}
