/*
 * Combiner that puts a contents list and an index into one Pair unchanged, ready to travel as a
 * single value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal object PairContentsAndIndex :
    (List<ContentsStatusViewModel>, Int) -> Pair<List<ContentsStatusViewModel>, Int> {
    override fun invoke(
        contents: List<ContentsStatusViewModel>,
        index: Int
    ) = Pair(contents, index)
}
