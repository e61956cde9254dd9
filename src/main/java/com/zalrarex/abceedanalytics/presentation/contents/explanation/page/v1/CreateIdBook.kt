/*
 * Suspends while the fragment's presenter derives a book id string from the status item's test id.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal suspend fun createIdBook(
    fragment: ContentsExplanationPageFragment,
    value: ContentsStatusViewModel
): String {
    return fragment.presenter.createIdBookFromIdTest(value.id_test)
}
