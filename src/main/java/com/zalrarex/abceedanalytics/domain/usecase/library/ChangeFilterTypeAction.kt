/*
 * FluxAction carrying the chosen LibraryFilterType: ALL, BOOK or VIDEO.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ChangeFilterTypeAction(
    val filterType: LibraryFilterType,
) : FluxAction
