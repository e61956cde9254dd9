/*
 * Row model for the test list whose equality depends on uniqueKey alone.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

data class TestListItem(
    var uniqueKey: String,
    var mainTitle: String,
    var subTitle: String,
    var acquiredStatus: AcquiredStatusType,
    var isDownloaded: Boolean = false
) {
    /**
     * Items with the same key but different titles or status count as equal; hashCode matches, so
     * changing uniqueKey breaks hashed lookups.
     */
    override fun equals(other: Any?): Boolean {
        return uniqueKey == (other as? TestListItem)?.uniqueKey
    }

    override fun hashCode(): Int {
        return uniqueKey.hashCode()
    }
}
