package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 発音確認の終了を通知するアクションです。
 */
class ConversationPronounceEndAction : FluxAction
