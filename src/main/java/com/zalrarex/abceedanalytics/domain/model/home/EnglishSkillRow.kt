/*
 * Home list row with English skill components, last week's and the current skill results, and two
 * tutorial flags; it is checked against another row field by field.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillNamedResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillResource

class EnglishSkillRow(
    val componentList: List<EnglishSkillNamedResource>,
    val lastWeekSkill: EnglishSkillResource,
    val currentSkill: EnglishSkillResource,
    val isTutorialCompleted: Boolean,
    val isConversationTutorialCompleted: Boolean
) : HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.ENGLISH_SKILL

    /**
     * A row of another type never matches; for another EnglishSkillRow all five fields must be
     * equal, so a change to either tutorial flag alone marks the row as changed.
     */
    override fun compare(target: HomeRow): Boolean = if (target is EnglishSkillRow) {
        componentList == target.componentList &&
            lastWeekSkill == target.lastWeekSkill &&
            currentSkill == target.currentSkill &&
            isTutorialCompleted == target.isTutorialCompleted &&
            isConversationTutorialCompleted == target.isConversationTutorialCompleted
    } else {
        false
    }
}
