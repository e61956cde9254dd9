/*
 * Wraps narrowing as a use case that forwards conditions and targets to NarrowDownUtils and
 * returns its result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

/**
 * Holds no state, so any instance behaves the same.
 */
class NarrowDownUseCase {

    fun narrowDown(conditions : List<NarrowDownCondition>, narrowDownTargets : List<NarrowDownTarget>) : Map<String, Boolean> {
        // The String-to-Boolean map is returned unchanged.
        return NarrowDownUtils.narrowDown(conditions, narrowDownTargets)
    }
}
