/*
 * Listens to the writing result text and forwards teacher comment taps to the fragment, which
 * shows the comment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingResultTextView

class SetupAnswerTextWritingResultListener(val fragment: FreeWritingCorrectionResultFragment) : WritingResultTextView.Listener {
    override fun onClickTeacherComment(comment: WordEdit) {
        fragment.showTeacherComment(comment)
    }

    /**
     * Word taps in a sentence are received but do nothing.
     */
    override fun onClickWordInSentence(word: WordTextWithTime) {}
}
