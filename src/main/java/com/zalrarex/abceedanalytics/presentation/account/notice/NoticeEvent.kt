/*
 * These are the event types NoticeActivity subscribes to on the EventBus to drive notice
 * navigation.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

object NoticeEvent {

    // Viewを閉じる
    object CloseView

    // 前のViewに戻る
    object BackToPreviousView

    // お知らせ詳細表示
    data class ShowDetail(val noticeId: Int)

}
