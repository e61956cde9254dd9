/*
 * Home list row for mock exams with the focused tab and a rating that may be absent.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

class MockExamRow(
    val focusedTab: UserTopTab,
    val rating: UserRatingResponse?
) : HomeRow {
    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.MOCK_EXAM

    override fun compare(target: HomeRow): Boolean = if (target is MockExamRow) {
        // Two null ratings compare equal, while a null rating against a present one does not.
        focusedTab == target.focusedTab && rating == target.rating
    } else {
        false
    }
}
