/*
 * Turns the setting screen's requests into request actions and sends them to the FluxDispatcher.
 * Each method builds one action from its arguments and sends it, and returns nothing.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetUserSettingsInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPostCreateVoiceRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPostUserSettingsRequestAction

class ConversationUserSettingPresenter constructor(
    private var dispatcher: FluxDispatcher,
    private val opLogUseCase: OperationLogUseCase,

) {

    fun getConversationSetting(){
        ConversationGetUserSettingsInfoRequestAction()
            .sendTo(dispatcher)
    }

    fun postCreateUserVoice(userName: String){
        ConversationPostCreateVoiceRequestAction(userName)
            .sendTo(dispatcher)
    }

    /**
     * The name and gender go into the action as given; the fragment checks them before calling.
     */
    fun postUserInfo(userName: String, gender: Gender){
        ConversationPostUserSettingsRequestAction(
            userName,
            gender
        ).sendTo(dispatcher)
    }
}
