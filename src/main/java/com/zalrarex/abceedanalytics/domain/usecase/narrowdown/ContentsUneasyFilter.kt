/*
 * Keeps targets whose is_uneasy is true when the flag is true, and otherwise returns an empty
 * list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

internal val ContentsUneasyFilter = { targets: List<NarrowDownTarget>, filterType: Boolean, _: Int, _: Int ->
    if(filterType)
        targets.filter { it.is_uneasy }
    else
        mutableListOf<NarrowDownTarget>()
}
