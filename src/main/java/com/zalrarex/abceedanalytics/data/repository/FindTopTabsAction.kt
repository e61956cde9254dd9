/*
 * Stateless singleton that converts TopTabEnum values into UserTopTab entries through
 * UserTopTab.fromTopTabEnums. Its input type matches FindTopTabEnumsAction's output.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum

internal object FindTopTabsAction : (List<TopTabEnum>) -> List<UserTopTab> {
    override fun invoke(topTabs: List<TopTabEnum>): List<UserTopTab> {
        return UserTopTab.fromTopTabEnums(topTabs)
    }
}
