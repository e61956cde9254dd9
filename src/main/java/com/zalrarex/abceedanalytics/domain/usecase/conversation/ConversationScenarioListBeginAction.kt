/*
 * Action that starts the scenario list for one theme, identified by that theme's ID.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationScenarioListBeginAction(val themeId: Int): FluxAction {
    // テーマIDをそのまま uid とする
    override fun uid(): String {
        // For example, themeId 12 gives uid "12".
        return themeId.toString()
    }
}
