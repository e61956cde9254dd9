/*
 * Fits the shared narrow-down signature and leaves the list untouched, with all three extra
 * arguments unused.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

// 絞り込みをせずにそのまま返す
val LearnNarrowDownNeedReviewPassThrough = fun (source : List<NarrowDownTarget>, enabled : Boolean, index : Int, startsWith : Int) : List<NarrowDownTarget> {
    // The same source object comes back, so callers see identical contents and order.
    return source
}
