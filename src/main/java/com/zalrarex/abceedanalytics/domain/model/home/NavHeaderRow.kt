/*
 * Carries the navigation header's data for the home list and decides, through compare, whether two
 * header rows count as the same. The comparison checks the user name, focused tab, tab list, skill
 * and unread count, but not consecutiveLearning. A change to that field alone therefore still
 * reports a match.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillResource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

/**
 * ナビゲーションヘッダーセクションを表すクラス
 */
class NavHeaderRow(
    val userName: String,
    val selectionTabList: List<UserTopTab>,
    val focusedTabIndex: Int,
    val currentSkill: EnglishSkillResource? = null,
    var consecutiveLearning: ConsecutiveLearningResource? = null,
    /** 未読通知数 */
    var noReadNoticeCount: Int = 0,
) : HomeRow {
    /**
     * This fixed section tag is the same for every header row.
     */
    override val sectionType = HomeListSectionType.NAV_HEADER

    /**
     *  同じセクションかを比較する。
     *  以下の場合は重複とみなさない。
     *  - 未読通知数の変化
     */
    override fun compare(target: HomeRow): Boolean =
        target is NavHeaderRow &&
            (userName == target.userName &&
                focusedTabIndex == target.focusedTabIndex &&
                selectionTabList == target.selectionTabList &&
                currentSkill == target.currentSkill &&
                noReadNoticeCount == target.noReadNoticeCount)
}
