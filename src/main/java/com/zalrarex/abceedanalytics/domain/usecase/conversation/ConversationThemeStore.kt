/*
 * Holds the latest conversation theme list in an observable property that commitThemeList
 * overwrites whole, with no merging of earlier lists.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationThemeResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationThemeStore {

    val themeList: RxProperty<List<ConversationThemeResponse>> = RxProperty()

    fun commitThemeList(themes: List<ConversationThemeResponse>) {
        this.themeList.value = themes
    }
}
