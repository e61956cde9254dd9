package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 発音確認の開始を通知するアクションです。
 */
class ConversationPronounceBeginAction : FluxAction
