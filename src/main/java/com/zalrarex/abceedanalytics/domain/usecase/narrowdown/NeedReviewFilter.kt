/*
 * When enabled, keeps only the targets whose acquire status is NEED_REVIEW. When disabled, it
 * returns a new empty list, and the accuracy bounds are not consulted.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

object NeedReviewFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> =
        if (enabled) targets.filter { it.acquireStatus == AcquiredStatusType.NEED_REVIEW }
        else mutableListOf()
}
