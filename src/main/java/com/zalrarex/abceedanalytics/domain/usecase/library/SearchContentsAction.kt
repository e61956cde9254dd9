/*
 * Declares a Flux action carrying the text used to search contents.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SearchContentsAction(
    val searchText: String
) : FluxAction
