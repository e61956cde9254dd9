/*
 * Keeps only targets whose acquireStatus is ACQUIRED when the flag is true, and otherwise returns
 * an empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * Both Int arguments are unused, and a false flag never hands back the input list.
 */
internal val AudioAcquiredFilter = { targets: List<NarrowDownTarget>, filterType: Boolean, _: Int, _: Int ->
    if (filterType)
        targets.filter { it.acquireStatus == AcquiredStatusType.ACQUIRED }
    else
        mutableListOf<NarrowDownTarget>()
}
