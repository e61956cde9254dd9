/*
 * Exposes list lookup by position as a function object, for callers that expect a two-argument
 * lambda.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal object ContentsAtIndexAction : (Int, List<ContentsStatusViewModel>) -> ContentsStatusViewModel? {
    override fun invoke(
        index: Int,
        contents: List<ContentsStatusViewModel>
    ): ContentsStatusViewModel? {
        // An index of -1 or one past the end yields null instead of throwing.
        return contents.getOrNull(index)
    }
}
