/*
 * Asks the presenter which contents need URLs, from the grouped contents and focus index;
 * requireContext throws when detached.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

suspend fun ContentsExplanationFragment.needUrlContents(): List<ContentsStatusViewModel> {
    return mPresenter.getUrlNeededContents(
        mGroupedContentsInfo.groupedHeadContentsList,
        mFocusIndex,
        requireContext(),
        mGroupedContentsInfo.groupedContentsMap,
    )
}
