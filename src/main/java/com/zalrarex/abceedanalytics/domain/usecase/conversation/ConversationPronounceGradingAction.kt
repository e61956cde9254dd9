package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 録音完了後にAPIへリクエストを投げる際のアクションです。
 *
 * @param requestTimeMs リクエスト日時
 */
class ConversationPronounceGradingAction(val requestTimeMs: Long) : FluxAction
