/*
 * Holds one top tab's id, display name and type, and derives its LearningField from them.
 * Instances are built from TopTabEnum values, one at a time or a whole list, and a TOEIC tab
 * serves as the default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class UserTopTab(
    var id_tab: String,
    var name_tab: String,
    var tab_type: TopTabType
) : Serializable {

    val learningField: LearningField
        get() {
            // Speaking tabs share the conversation learning field.
            val learningField = when (tab_type) {
                // Looks up by the conversation raw value rather than by id_tab.
                TopTabType.speaking -> LearningField.fromValue(TopTabType.conversation.rawValue)
                else -> LearningField.fromValue(id_tab)
            }
            // When fromValue finds no match for the id, LearningField.default is returned instead.
            return learningField ?: LearningField.default
        }

    companion object {
        val default = UserTopTab(
            id_tab = "toeic",
            name_tab = "TOEIC",
            tab_type = TopTabType.toeic
        )

        /**
         * A null input gives null rather than a tab.
         */
        fun fromLearningField(learningField: TopTabEnum?): UserTopTab? {
            return learningField?.let {
                UserTopTab(
                    id_tab = learningField.id,
                    name_tab = learningField.tabName,
                    tab_type = learningField.toTopTabType()
                )
            }
        }

        /**
         * Uses the same mapping as fromLearningField for each element, keeping the list order, so
         * keep the two in step.
         */
        fun fromTopTabEnums(learningFields: List<TopTabEnum>): List<UserTopTab> {
            return learningFields.map { UserTopTab(id_tab = it.id, name_tab = it.tabName, tab_type = it.toTopTabType()) }
        }
    }
}
