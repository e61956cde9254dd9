/*
 * Returns the given targets unchanged and ignores the flag and both bounds. It fills a slot of the
 * shared filter function type without narrowing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

object IntegratedReviewMovieCountPassThroughFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> = targets
}
