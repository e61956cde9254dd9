package com.zalrarex.abceedanalytics.domain.usecase.conversation

/**
 * 会話音声送信に関するユースケースのインターフェースです。
 */
interface ConversationPronounceUseCase
