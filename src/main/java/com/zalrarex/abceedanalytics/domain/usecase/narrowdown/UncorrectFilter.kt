/*
 * When enabled, keeps the targets whose uncorrect_count is above zero, so a count of 1 stays and 0
 * drops. When disabled, it returns a new empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

object UncorrectFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> =
        if (enabled) targets.filter { it.uncorrect_count > 0 }
        else mutableListOf()
}
