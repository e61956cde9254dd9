/*
 * Implements NoticeRepository by passing each call straight to NoticeApi, with no caching and no
 * scheduler.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Response

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.NoticeApi
import com.zalrarex.abceedanalytics.domain.entity.api.notice.MarkAsReadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResponse

class NoticeRepositoryImpl(
    private val noticeApi: NoticeApi
) : NoticeRepository {

    override fun getNoticeList(): Observable<NoticeResponse> {
        return noticeApi.getNoticeList()
    }

    override fun setMarkAsRead(ids: List<Int>): Observable<Response<Unit>> {
        // All ids go in one request with the constant true as its second argument.
        return noticeApi.putMarkAsRead(MarkAsReadRequest(ids, true))
    }

}
