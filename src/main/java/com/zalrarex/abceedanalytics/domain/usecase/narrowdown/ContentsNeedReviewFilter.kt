/*
 * Keeps only targets whose acquireStatus is NEED_REVIEW when the flag is true, and otherwise
 * returns an empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * Both Int arguments are unused, and filter builds a new list in input order.
 */
internal val ContentsNeedReviewFilter = { targets: List<NarrowDownTarget>, filterType: Boolean, _: Int, _: Int ->
    if (filterType)
        targets.filter { it.acquireStatus == AcquiredStatusType.NEED_REVIEW }
    else
        mutableListOf<NarrowDownTarget>()
}
