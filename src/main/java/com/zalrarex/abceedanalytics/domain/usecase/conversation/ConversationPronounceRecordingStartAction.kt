package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * メッセージの発音確認の録音開始を通知するアクションです。
 *
 * @param questionId 設問ID
 * @param requestTimeMs リクエスト日時
 * @param questionType 設問種別
 * @param phrase 出題フレーズ
 * @param retryCount リトライ回数
 */
class ConversationPronounceRecordingStartAction(
    val questionId: Int,
    val requestTimeMs: Long,
    val questionType: ConversationQuestionType,
    val phrase: ConversationLineResource,
    val retryCount: Int
) : FluxAction
