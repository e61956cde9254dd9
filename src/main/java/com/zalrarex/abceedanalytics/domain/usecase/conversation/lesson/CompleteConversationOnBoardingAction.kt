package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * オンボーディングを完了する際のアクション.
 */
object CompleteConversationOnBoardingAction : FluxAction
