/*
 * Holds the conversation user's info and the last user error as observable properties; the class
 * is open so the settings store can extend it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.utils.RxProperty

open class ConversationUserInfoStore {

    class UserNotFoundException : Exception("ユーザ設定を行ってください")

    val conversationUserInfo: RxProperty<ConversationUserResource> = RxProperty()
    val userError: RxProperty<Exception> = RxProperty()

    /**
     * The nullable info is assigned unchanged, so a null result is stored as given.
     */
    fun commitConversationUserResult(userInfo: ConversationUserResource?) {
        this.conversationUserInfo.value = userInfo
    }

    fun commitError(exception: Exception) {
        userError.value = exception
    }
}
