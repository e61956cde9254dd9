package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Response

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResponse

interface NoticeRepository {
    fun getNoticeList(): o_2<NoticeResponse>

    /**
     * Returns the raw Retrofit Response so callers can inspect the status.
     */
    fun setMarkAsRead(ids: List<Int>): o_2<Response<Unit>>
}
