/*
 * Keeps, in source order, only the targets whose acquireStatus is UNANSWERED; index and count are
 * never read.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

// 有効なときだけ未解答の対象に絞り込む（無効なら空リスト）
val MarksheetUnansweredFilter = fun ( source : List<NarrowDownTarget>, enabled : Boolean, index : Int, count : Int) : List<NarrowDownTarget> {
    val result = mutableListOf<NarrowDownTarget>()
    // Unlike the pass-through functions, a false flag filters out everything.
    if(enabled) {
        for(data in source) {
            if(data.acquireStatus == AcquiredStatusType.UNANSWERED)
                result.add(data)
        }
    }
    // Always a fresh list; for example, three targets with one UNANSWERED give a single-element
    // list.
    return result
}
