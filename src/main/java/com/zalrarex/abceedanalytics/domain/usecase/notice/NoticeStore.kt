package com.zalrarex.abceedanalytics.domain.usecase.notice

import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * 공지사항 유즈케이스 스토어
 */
class NoticeStore {
    /** 공지사항 데이터 */
    val noticeData = RxProperty<NoticeData>()
    /** 처리 결과 */
    val markResult = RxProperty<NoticeMarkResult>()

    /**
     * 목록 응답
     */
    fun commitResponse(data: NoticeData) {
        // Committed on load failure as well, so every load request ends in a commit.
        noticeData.value = data
    }

    /**
     * 처리 결과
     */
    fun commitResult(result: NoticeMarkResult) {
        // On success, this commit happens before the list reload starts.
        markResult.value = result
    }
}
