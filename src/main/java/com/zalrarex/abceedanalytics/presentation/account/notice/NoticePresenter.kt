/*
 * Turns requests into Flux actions and sends them to the dispatcher. Results reach the screens
 * through the store, not through return values.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeGetNoticeListAction
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeMarkAsReadAction
import java.util.UUID
import javax.inject.Inject

class NoticePresenter @Inject constructor(
    private val noticeDispatcher: FluxDispatcher
) {

    // お知らせの全取得
    fun getNotice() {
        NoticeGetNoticeListAction().sendTo(noticeDispatcher)
    }

    // 既読状態に変更
    fun markAsRead(readIdList: List<Int>): UUID {
        // Each mark-as-read request gets a fresh UUID. It is returned so the caller can tell this
        // request apart from others.
        val requestUUID = UUID.randomUUID()
        NoticeMarkAsReadAction(requestUUID, readIdList).sendTo(noticeDispatcher)
        return requestUUID
    }
    
}
