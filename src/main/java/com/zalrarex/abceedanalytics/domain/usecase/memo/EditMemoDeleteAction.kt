/*
 * Flux action carrying the unique key of one memo to delete.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class EditMemoDeleteAction(val uniqueKey: String) : FluxAction
