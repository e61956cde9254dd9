/*
 * Keeps only targets whose acquireStatus is UNANSWERED when the flag is true, and otherwise
 * returns an empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * Both Int arguments are unused, so an all-UNANSWERED input with true comes back whole.
 */
internal val AudioUnansweredFilter = { targets: List<NarrowDownTarget>, filterType: Boolean, _: Int, _: Int ->
    if (filterType)
        targets.filter { it.acquireStatus == AcquiredStatusType.UNANSWERED }
    else
        mutableListOf<NarrowDownTarget>()
}
