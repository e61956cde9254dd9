/*
 * Action carrying a free-writing answer to save as a draft.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class FreeWritingSaveDraftAction(
    val idTask: String?,
    val answer: String
) : FluxAction
