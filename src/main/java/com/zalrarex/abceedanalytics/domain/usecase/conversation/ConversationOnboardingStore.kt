/*
 * Extends the user-info store with observable properties for onboarding data, the user post
 * result, a download folder and a user voice name/URL pair. Each commit method sets one property.
 * The exception is the post-user commit, which splits one response into the inherited user info
 * and the line resource.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationOnboardingStore : ConversationUserInfoStore() {


    val onboardingInfo = RxProperty<ConversationOnboardingResponse>()
    val postUserResult = RxProperty<ConversationLineResource>()
    val downloadFolder = RxProperty<String>()
    val userVoiceUrl = RxProperty<Pair<String, String>>()

    fun commitOnboardingResult(onboardingInfo: ConversationOnboardingResponse) {
        this.onboardingInfo.setValue(onboardingInfo)
    }

    /**
     * The user part goes into the inherited conversationUserInfo before the line goes into
     * postUserResult.
     */
    fun commitConversationPostUserResult(userInfo: ConversationUserResponse) {
        this.conversationUserInfo.setValue(userInfo.user)
        this.postUserResult.setValue(userInfo.line)
    }

    fun commitDownloadFolder(folder: String) {
        this.downloadFolder.setValue(folder)
    }

    /**
     * In the pair, first holds the name and second holds the URL.
     */
    fun commitUserVoiceUrl(name: String, url: String) {
        this.userVoiceUrl.setValue(Pair(name, url))
    }
}
