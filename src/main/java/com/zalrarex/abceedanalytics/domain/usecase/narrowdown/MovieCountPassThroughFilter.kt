/*
 * Passes the input list straight through, whatever the flag or accuracy bounds are. It stands in
 * where the shared filter function type is expected.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

object MovieCountPassThroughFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> = targets
}
