/*
 * Declares a Flux action carrying book ids in their sorted order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SortMyListOrder(
    val sortedIdBookList: List<String>
) : FluxAction
