/*
 * Returns the input list itself, unfiltered, whatever the flag and bounds are. It can fill a slot
 * of the shared filter type without narrowing anything.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

object IntegratedReviewBrushUpAssortedPassThroughFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> = targets
}
