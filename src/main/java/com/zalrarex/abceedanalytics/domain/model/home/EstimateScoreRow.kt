/*
 * Home list row for the estimated score, with the focused tab and whether the confirm test is
 * done.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

class EstimateScoreRow(
    val estimateScoreInfo: EstimateScoreInfo,
    val focusedTab: UserTopTab,
    val isConfirmTestDone: Boolean
) : HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.ESTIMATESCORE

    /**
     * Compares only the target score, the listening and reading totals, the tab and the flag; a
     * change to any other field of the rating response alone leaves the rows matching.
     */
    override fun compare(target: HomeRow): Boolean = if (target is EstimateScoreRow) {
        estimateScoreInfo.target_score == target.estimateScoreInfo.target_score &&
            estimateScoreInfo.res.total_score_listening == target.estimateScoreInfo.res.total_score_listening &&
            estimateScoreInfo.res.total_score_reading == target.estimateScoreInfo.res.total_score_reading &&
            focusedTab == target.focusedTab &&
            isConfirmTestDone == target.isConfirmTestDone
    } else {
        false
    }
}
