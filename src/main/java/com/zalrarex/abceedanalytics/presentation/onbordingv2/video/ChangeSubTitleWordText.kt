/*
 * Maps a phrase word to the text shown for it, which is the word's own word string with no
 * changes.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseQuestionResource

internal object ChangeSubTitleWordText : (VideoLearningPhraseQuestionResource.PhraseWord) -> CharSequence {
    override fun invoke(
        word: VideoLearningPhraseQuestionResource.PhraseWord
    ): CharSequence = word.word
}
