/*
 * Keeps targets whose uncorrect_count is above zero when the flag is true, so a count of 0 drops
 * out.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

internal val ContentsUncorrectFilter = { targets: List<NarrowDownTarget>, filterType: Boolean, _: Int, _: Int ->
    if(filterType)
        targets.filter { it.uncorrect_count > 0 }
    else
        mutableListOf<NarrowDownTarget>()
}
