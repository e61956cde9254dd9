/*
 * Home list row for conversation scenarios plus whether the tutorial is done; two rows match only
 * when both values are equal.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource

class ConversationRow(
    val conversationScenarioList: List<ConversationScenarioResource>,
    val isTutorialCompleted: Boolean
) : HomeRow {
    /**
     * Set once per instance instead of in a getter, and it is always CONVERSATION.
     */
    override val sectionType: HomeListSectionType = HomeListSectionType.CONVERSATION

    override fun compare(target: HomeRow): Boolean {
        return (target is ConversationRow)
                && conversationScenarioList == target.conversationScenarioList
                && isTutorialCompleted == target.isTutorialCompleted
    }
}
