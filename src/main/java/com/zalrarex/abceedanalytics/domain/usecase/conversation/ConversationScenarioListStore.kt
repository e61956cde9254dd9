/*
 * Keeps the conversation scenario list state in separate RxProperty fields, each paired with a
 * commit method that only calls setValue on it. Callers push the loaded theme, scenarios, levels
 * and categories, the outcome of a selected-scenario update, or an exception. Observers of each
 * property react independently, and nothing here enforces an order between commits.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenariosFilterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationThemeResource
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationLevel
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationScenarioListStore {

    /**
     * Set only by commitFailure in this class, which leaves every data property untouched, so
     * earlier values stay visible after an error.
     */
    val error = RxProperty<Exception>()
    val conversationTheme = RxProperty<ConversationThemeResource>()
    val scenarioList = RxProperty<List<ConversationScenarioResource>>()

    /**
     * Stored apart from scenarioList; the two are committed by separate calls, and nothing here
     * keeps them consistent.
     */
    val scenarios = RxProperty<ConversationScenariosFilterResponse>()

    val updateSelectedScenarioResult = RxProperty<UpdateSelectedScenarioResult>()

    val conversationLevels = RxProperty<List<ConversationLevel>>()
    val conversationCategories = RxProperty<List<ConversationCategory>>()

    fun commitFailure(exception: Exception) {
        this.error.setValue(exception)
    }

    fun commitConversationTheme(theme: ConversationThemeResource) {
        conversationTheme.setValue(theme)
    }

    fun commitScenarioList(list: List<ConversationScenarioResource>) {
        this.scenarioList.setValue(list)
    }

    fun commitScenarios(scenarios: ConversationScenariosFilterResponse) {
        this.scenarios.setValue(scenarios)
    }

    fun commitUpdateSelectedScenarioResult(result: UpdateSelectedScenarioResult) {
        this.updateSelectedScenarioResult.setValue(result)
    }

    fun commitConversationLevels(conversationLevels: List<ConversationLevel>) {
        this.conversationLevels.setValue(conversationLevels)
    }

    fun commitConversationCategories(conversationCategories: List<ConversationCategory>) {
        this.conversationCategories.setValue(conversationCategories)
    }
}
