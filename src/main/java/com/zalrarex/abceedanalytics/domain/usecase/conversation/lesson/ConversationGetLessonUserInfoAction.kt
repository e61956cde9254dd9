package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * ユーザー情報を取得する.
 */
object ConversationGetLessonUserInfoAction : FluxAction
