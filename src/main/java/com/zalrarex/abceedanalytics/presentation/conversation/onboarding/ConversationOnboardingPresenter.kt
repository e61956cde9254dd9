/*
 * Turns onboarding steps into actions sent through the flux dispatcher. None of these methods
 * returns a result; outcomes reach whoever handles these actions on the dispatcher. Only
 * getConversationOnboarding writes an operation log entry.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetOnboardingInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingPostCreateVoiceRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStartAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPostUserRequestAction
import com.zalrarex.abceedanalytics.utils.LogUtils

class ConversationOnboardingPresenter(
    private var dispatcher: FluxDispatcher,
    private val opLogUseCase: OperationLogUseCase
) {

    fun getConversationOnboarding() {
        opLogUseCase.putLog(LogUtils.getOperationLogMessage("getConversationOnboarding", stackNumber = 5))

        // The start action goes out before the info request, so handlers see the start first in
        // dispatch order.
        ConversationOnboardingStartAction()
            .sendTo(dispatcher)

        ConversationGetOnboardingInfoRequestAction().sendTo(dispatcher)
    }

    fun postCreateNameVoice(name: String) {
        // Asks for a voice to be created for this name; the name box elsewhere matches the
        // resulting path against the stored name.
        ConversationOnboardingPostCreateVoiceRequestAction(name).sendTo(dispatcher)
    }

    fun postUserInfo(userName: String, gender: Gender) {
        // Sends the chosen name and gender together in one request action.
        ConversationPostUserRequestAction(
            userName,
            gender
        ).sendTo(dispatcher)
    }
}
