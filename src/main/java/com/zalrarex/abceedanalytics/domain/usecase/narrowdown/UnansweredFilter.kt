/*
 * When enabled, keeps only the targets whose acquire status is UNANSWERED. When disabled, it
 * returns a new empty list rather than the input, and the accuracy bounds go unread.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

object UnansweredFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> =
        if (enabled) targets.filter { it.acquireStatus == AcquiredStatusType.UNANSWERED }
        else mutableListOf()
}
