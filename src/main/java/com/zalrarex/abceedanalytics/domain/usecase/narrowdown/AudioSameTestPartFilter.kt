package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

// Ignores the passed list and picks the captured targets of the same test and part
internal class AudioSameTestPartFilter(val narrowDownTargets: List<NarrowDownTarget>, val narrowDownTarget: NarrowDownTarget): Function4<List<NarrowDownTarget>, Boolean, Int, Int, List<NarrowDownTarget>> {
    /**
     * datas, num1 and num2 are unused, so upstream filtering never affects this result.
     */
    override fun invoke(
        datas: List<NarrowDownTarget>,
        filterType: Boolean,
        num1: Int,
        num2: Int
    ): List<NarrowDownTarget> {
        return if(filterType) {
            // Part and test must both match; the reference target passes too if listed.
            narrowDownTargets.filter { it.num_part == narrowDownTarget.num_part && it.id_test == narrowDownTarget.id_test }.toMutableList()
        } else {
            mutableListOf()
        }
    }
}
