/*
 * Bridges the correction description view's callbacks to the result fragment: only showMyDict and
 * showMyWord are forwarded, to the fragment's onClickMyDict and onClickMyWord. Every other
 * callback in this class has an empty body, so selection, sound, phrase, teacher comment,
 * dictionary link, acquire, highlight removal and movie visibility events are ignored here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink

/**
 * Holds the fragment strongly, so this listener should not live longer than the fragment.
 */
class OnViewCreated18InteractionListener(val fragment : FreeWritingCorrectionResultFragment)
    : FreeWritingCorrectionDescriptionView.OnReadingContainerViewInteractionListener {
    override fun onStartSelection() {}

    override fun onEndSelection() {}

    override fun showMyDict(word: String) {
        // The word is passed through unchanged.
        fragment.onClickMyDict(word)
    }

    override fun playSound(sound_link: String) {
    }

    override fun onClickTeacherComment(comment: WordEdit) {
    }

    override fun onClickPhrase(phraseNum: Int) {}

    override fun showMyWord(word: String) {
        // Forwards the chosen word to the fragment's word-list handler.
        fragment.onClickMyWord(word)
    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {
    }

    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {
    }

    override fun onRemoveHighlight(
        id_test: String,
        num_part: Int,
        num_question: Int,
        page: Int,
        rangy_list: List<String>
    ) {
    }

    override fun onChangeMovieShowStatus(isHidden: Boolean) {
    }

}
