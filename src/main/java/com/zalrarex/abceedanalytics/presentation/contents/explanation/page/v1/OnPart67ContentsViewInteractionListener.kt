/*
 * Declares the callbacks that Part67 content views raise: grading, a dictionary lookup for a word,
 * and starting a my-word edit.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

interface OnPart67ContentsViewInteractionListener {
    fun onClickGrade()
    fun startMyDict(word:String)
    fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?)
}
