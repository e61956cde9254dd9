/*
 * Handles events from the category narrow-down sheet. Closing only dismisses the sheet. Applying a
 * setting sends it to the fragment's presenter with the book id, the book contents and the current
 * content list, then dismisses the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.CategoryNarrowDownFragment

class CategoryNarrowDownListener(
    private val narrowDownFragment: CategoryNarrowDownFragment,
    private val fragment: StudyTopFlatListFragment,
    private val idBook: String,
    private val bookContent: BooksContentsAllResponse
) : CategoryNarrowDownFragment.ContentsNarrowDownFragmentListener {
    override fun onClickClose() {
        narrowDownFragment.dismiss()
    }

    override fun onUpdateNarrowDown(setting: ContentsStudyStartSetting) {
        // A content list that has not been loaded yet is passed as an empty list, not null.
        fragment.presenter.updateNarrowDownSetting(
            idBook,
            bookContent,
            fragment.studyTopVm.contentList.value.orEmpty(),
            setting
        )
        narrowDownFragment.dismiss()
    }
}
