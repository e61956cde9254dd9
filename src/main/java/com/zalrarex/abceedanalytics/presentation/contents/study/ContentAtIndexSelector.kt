/*
 * Returns the list entry at an index, or null when the index is negative or past the end.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal object ContentAtIndexSelector : (Int, List<ContentsStatusViewModel>) -> ContentsStatusViewModel? {
    override fun invoke(
        index: Int,
        contents: List<ContentsStatusViewModel>
    ): ContentsStatusViewModel? = contents.getOrNull(index)
}
