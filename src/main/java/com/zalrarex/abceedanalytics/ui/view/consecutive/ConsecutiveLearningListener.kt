/*
 * Callbacks through which the view asks its host to reload or resubmit.
 */
package com.zalrarex.abceedanalytics.ui.view.consecutive

/**
 * 連続学習Viewからのイベント通知
 */
interface ConsecutiveLearningListener {
    fun onReloadRequestedEvent()
    fun onResubmitRequestedEvent()
}
