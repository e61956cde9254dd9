/*
 * Keeps only targets whose acquireStatus is ACQUIRED when the flag is true, and otherwise returns
 * an empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * With statuses ACQUIRED, NEED_REVIEW, ACQUIRED and true, both ACQUIRED targets return, and the
 * Int arguments are unused.
 */
internal val ContentsAcquiredFilter = { targets: List<NarrowDownTarget>, filterType: Boolean, _: Int, _: Int ->
    if (filterType)
        targets.filter { it.acquireStatus == AcquiredStatusType.ACQUIRED }
    else
        mutableListOf<NarrowDownTarget>()
}
