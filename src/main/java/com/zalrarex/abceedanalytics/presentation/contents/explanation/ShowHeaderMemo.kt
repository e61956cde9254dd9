/*
 * Shows the memo for the focused question, and returns silently when the focus index is outside
 * mQuestionList.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

suspend fun ContentsExplanationFragment.showHeaderMemo() {
    val content = mQuestionList.getOrNull(mFocusIndex) ?: return
    val myMemo = mPresenter.findMemo(content.id_test, content.num_part, content.num_question)
    showMyMemo(myMemo, content)
}
