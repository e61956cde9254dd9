/*
 * Action carrying a written answer to grade, optionally rewriting an earlier record.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class FreeWritingGradeAction(
    val idTask: String?,
    val answer: String,
    val reWriteSourceIdRecord: String? = null
) : FluxAction
