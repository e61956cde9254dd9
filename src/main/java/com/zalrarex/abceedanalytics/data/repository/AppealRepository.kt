/*
 * Declares reading the appeal videos and posting a view log for one book, both as Observables.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideosResponse

/**
 * アピール動画関連
 */
interface AppealRepository {
    fun readAppealVideo(): Observable<AppealVideosResponse>

    fun writeAppealVideoLogs(idBook: String): Observable<Unit>
}
