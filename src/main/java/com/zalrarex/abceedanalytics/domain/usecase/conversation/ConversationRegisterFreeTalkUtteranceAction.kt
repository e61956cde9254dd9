package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * フリートークの発言を登録するアクションです。
 *
 * @param requestTimeMs リクエスト日時
 * @param sessionId セッションID
 * @param spokenText 発話テキスト
 * @param turnNumber ターン番号
 */
class ConversationRegisterFreeTalkUtteranceAction(
    val requestTimeMs: Long,
    val sessionId: String,
    val spokenText: String,
    val turnNumber: Int?,
) : FluxAction
