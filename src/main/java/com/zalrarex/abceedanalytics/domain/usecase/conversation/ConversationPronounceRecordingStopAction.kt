package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 録音の停止を通知するアクションです。
 */
class ConversationPronounceRecordingStopAction : FluxAction
