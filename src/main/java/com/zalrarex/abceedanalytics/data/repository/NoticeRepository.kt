/*
 * Declares the notice operations: loading the notice list and marking notices as read by their
 * ids.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Response

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResponse

interface NoticeRepository {
    fun getNoticeList(): Observable<NoticeResponse>

    fun setMarkAsRead(ids: List<Int>): Observable<Response<Unit>>
}
