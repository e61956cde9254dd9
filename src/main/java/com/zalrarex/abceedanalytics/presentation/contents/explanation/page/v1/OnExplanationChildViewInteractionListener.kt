/*
 * Declares the callbacks that an explanation page's child views use to report user actions upward:
 * editing my-words and memos, changing a content's acquired status, category and download taps,
 * removing highlights, showing reference popups, and the start and end of text selection.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

interface OnExplanationChildViewInteractionListener {
    fun onClickEditMyWord(content: ContentsStatusViewModel)
    /**
     * content is nullable, so implementers must handle a word edit that has no content attached.
     */
    fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?)
    fun onClickEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel)
    fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
    fun onClickCategoryExp(nameCategory: String)
    fun onClickDownload(content: ContentsStatusViewModel)
    /**
     * Highlight removal is keyed by test id, part, question and page rather than by a content
     * object.
     */
    fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>)
    fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?)
    fun onStartSelection()
    fun onEndSelection()
}
