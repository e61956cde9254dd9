/*
 * When enabled, keeps only the targets whose acquire status is ACQUIRED. When disabled, it returns
 * a new empty list, so the filter then adds no targets.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

object AcquiredFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    /**
     * The accuracy bounds are not read.
     */
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> =
        if (enabled) targets.filter { it.acquireStatus == AcquiredStatusType.ACQUIRED }
        else mutableListOf()
}
