/*
 * Describes one reviewable history entry with its acquire status code, titles, test type and
 * unique keys; entry identity rests on focus_unique_key alone.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import java.io.Serializable

data class History(
    val acquire_status: Int,
    /**
     * 大項目
     */
    val main_title: String,
    /**
     * 小項目
     */
    val sub_title: String,
    val test_type: String,
    val focus_unique_key: String,
    val unique_key_list: List<String>
): Serializable {

    /**
     * 獲得したステータス
     */
    val acquired_status_type: AcquiredStatusType
        get() = AcquiredStatusType.get(acquire_status)

    /**
     * Two entries count as equal whenever focus_unique_key matches, even if titles, status or
     * unique_key_list differ, so sets and distinct() merge them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as History
        return focus_unique_key == other.focus_unique_key
    }

    /**
     * Hashes only focus_unique_key, matching equals.
     */
    override fun hashCode(): Int {
        return focus_unique_key.hashCode()
    }
}
