/*
 * Listener for the correction description view's reading container that acts on only two events:
 * showMyWord and showMyDict pass the word on to the fragment's onClickMyWord and onClickMyDict.
 * Every other callback is accepted and ignored, including the acquire, phrase, dictionary-link,
 * teacher-comment, movie-status, selection, highlight-removal and sound events. The internal
 * constructor limits creation to this module, and the listener keeps a reference to the fragment
 * it was built with.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink

class ReadingInteractionListener internal constructor(
    private val fragment: FreeWritingCorrectionFragment
) : FreeWritingCorrectionDescriptionView.OnReadingContainerViewInteractionListener {
    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {}
    override fun onClickPhrase(phraseNum: Int) {}
    override fun onClickDictWord(word_links: List<DictWordLink>) {}
    override fun showMyWord(word: String) { fragment.onClickMyWord(word) }
    override fun showMyDict(word: String) { fragment.onClickMyDict(word) }
    override fun onClickTeacherComment(comment: WordEdit) {}
    override fun onChangeMovieShowStatus(isHidden: Boolean) {}
    override fun onStartSelection() {}
    override fun onEndSelection() {}
    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {}
    override fun playSound(sound_link: String) {}
}
