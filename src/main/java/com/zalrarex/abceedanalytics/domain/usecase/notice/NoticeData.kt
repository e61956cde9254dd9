/*
 * Wraps a nullable notice list that NoticeStore publishes to observers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.notice

import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResource

data class NoticeData (
    /** 공지사항 목록 */
    val noticeList: List<NoticeResource>?
)
