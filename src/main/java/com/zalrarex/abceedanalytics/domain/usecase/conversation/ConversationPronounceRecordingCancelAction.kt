package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 録音のキャンセルを通知するアクションです。
 */
class ConversationPronounceRecordingCancelAction : FluxAction
