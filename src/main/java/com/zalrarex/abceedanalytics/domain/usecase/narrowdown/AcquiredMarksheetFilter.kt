/*
 * When enabled, keeps only the targets whose acquire status is ACQUIRED. When disabled, it returns
 * a new empty list instead of the input.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

object AcquiredMarksheetFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    /**
     * The accuracy bounds are not read, so for the same arguments the result matches
     * AcquiredFilter.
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
