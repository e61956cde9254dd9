/*
 * Keeps the targets whose accuracy lies between the two bounds, with both ends included.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

object AccuracyRangeFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    /**
     * With bounds 30 and 70, accuracies 30 and 70 stay and 71 drops, and a minimum above the
     * maximum keeps nothing.
     */
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> =
        targets.filter { it.accuracy >= minAccuracy && it.accuracy <= maxAccuracy }
}
