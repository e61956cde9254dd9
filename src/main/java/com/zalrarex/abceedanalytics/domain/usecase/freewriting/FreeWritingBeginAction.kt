/*
 * A flux action that starts free writing over a content list, carrying a focused index, optional
 * class and task ids, and draft restore, which is on by default.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class FreeWritingBeginAction(
    val contentList:  List<ContentsStatusViewModel>,
    val focusedIndex: Int,
    val idClass:      String?,
    val idTask:       String?,
    val restoreDraft: Boolean = true,
): FluxAction
