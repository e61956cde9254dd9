/*
 * Holds one content item's answer state as a Serializable value, which the companion factory
 * builds from a ContentsStatusViewModel.
 */
package com.zalrarex.abceedanalytics.domain.model.narrowdown

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import java.io.Serializable

data class NarrowDownTarget(
    val uniqueId: String,
    val id_test: String,
    val num_part: Int,
    val name_part: String,
    val accuracy: Int,
    val is_correct: Boolean,
    val is_uneasy: Boolean,
    var uncorrect_count: Int,
    var acquireStatus: AcquiredStatusType?
): Serializable {
    companion object {
        /**
         * Turns counters into flags: latest_is_correct counts as correct only when it equals 1,
         * and any uneasy_count above 0 marks the item uneasy. name_part and accuracy are not
         * copied from the status and get fixed defaults instead.
         */
        fun generateFromContentStatus(status: ContentsStatusViewModel): NarrowDownTarget {
            return NarrowDownTarget(
                uniqueId = status.uniqueId,
                id_test = status.id_test,
                num_part = status.num_part,
                name_part = "",
                accuracy = 0,
                is_correct = status.latest_is_correct == 1,
                is_uneasy = status.uneasy_count > 0,
                uncorrect_count = status.uncorrect_count,
                acquireStatus = status.acquire_status
            )
        }
    }
}
