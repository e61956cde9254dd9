/*
 * When enabled, keeps the targets with is_uneasy set. When disabled, it returns a new empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

object UneasyMarksheetFilter : (List<NarrowDownTarget>, Boolean, Int, Int) -> List<NarrowDownTarget> {
    /**
     * The accuracy bounds are unused, so for the same arguments the output matches UneasyFilter.
     */
    override fun invoke(
        targets: List<NarrowDownTarget>,
        enabled: Boolean,
        minAccuracy: Int,
        maxAccuracy: Int
    ): List<NarrowDownTarget> =
        if (enabled) targets.filter { it.is_uneasy }
        else mutableListOf()
}
