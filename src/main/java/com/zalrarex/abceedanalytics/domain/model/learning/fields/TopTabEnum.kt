/*
 * Defines the top tabs, each with an id, a display name and a type string; learning field values
 * map to tabs by id, and a tab's type string maps to a TopTabType.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.TopTabType

enum class TopTabEnum(
    val id:String,
    val tabName : String,
    val tabType: String
) {
    TOEIC("toeic", "TOEIC®", "toeic"),
    EIKEN_1("eiken_1", "英検®1級", "eiken"),
    EIKEN_P1("eiken_p1", "英検®準1級", "eiken"),
    EIKEN_2("eiken_2", "英検®2級", "eiken"),
    EIKEN_P2("eiken_p2", "英検®準2級", "eiken"),
    EIKEN_3("eiken_3", "英検®3級", "eiken"),
    EIKEN_4("eiken_4", "英検®4級", "eiken"),
    EIKEN_5("eiken_5", "英検®5級", "eiken"),
    CONVERSATION("conversation", "英会話", "conversation"),
    VIDEO("video", "映画・ドラマ", "video"),
    TEACHING_MATERIAL("teaching_material", "教材学習", "teaching_material");

    /**
     * Compares tabType with each TopTabType rawValue; when nothing matches, it falls back to
     * toeic, so the result is never null.
     */
    fun toTopTabType() : TopTabType{
        val topTabType = TopTabType.values().firstOrNull { type -> type.rawValue == this.tabType }
        return topTabType ?: TopTabType.toeic
    }

    companion object {
        fun fromId(learningField: LearningField) : TopTabEnum?{
            for (item in values()) {
                if (item.id == learningField.value) {
                    return item
                }
            }
            return null
        }
        /**
         * Drops any field whose value matches no tab id and keeps the input order, so an unknown
         * field adds no entry to the list.
         */
        fun fromIds(learningFields: List<LearningField>) : List<TopTabEnum>{
            return learningFields.mapNotNull { fromId(it) }
        }
    }
}
