/*
 * Listener for the correction screen's reading container that acts on only two events: requests to
 * show the user's dictionary entry or word entry for a word, both handed straight to the fragment.
 * Every other callback, including dictionary links, selection, highlight removal, sound, movie
 * visibility, acquire, teacher comments and phrase taps, is accepted and ignored.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink

class ReadingContainerListener internal constructor(
    private val fragment: FreeWritingCorrectionFragment
) : FreeWritingCorrectionDescriptionView.OnReadingContainerViewInteractionListener {
    override fun onClickDictWord(word_links: List<DictWordLink>) = Unit
    /**
     * Passes the word on unchanged, and the fragment decides what to show.
     */
    override fun showMyDict(word: String) { fragment.onClickMyDict(word) }
    override fun showMyWord(word: String) { fragment.onClickMyWord(word) }
    override fun onStartSelection() = Unit
    override fun onEndSelection() = Unit
    override fun onRemoveHighlight(
        id_test: String,
        num_part: Int,
        num_question: Int,
        page: Int,
        rangy_list: List<String>
    ) = Unit

    override fun playSound(sound_link: String) = Unit
    override fun onChangeMovieShowStatus(isHidden: Boolean) = Unit
    override fun onClickAcquire(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType
    ) = Unit

    override fun onClickTeacherComment(comment: WordEdit) = Unit
    override fun onClickPhrase(phraseNum: Int) = Unit
}
