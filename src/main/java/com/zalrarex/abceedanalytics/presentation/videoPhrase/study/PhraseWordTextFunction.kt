/*
 * Supplies the text shown for a phrase word, its word property, as one shared stateless function
 * object.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterQuestionInfo

internal object PhraseWordTextFunction :
    (VideoPhraseLessonChapterQuestionInfo.PhraseWord) -> CharSequence {

    override fun invoke(word: VideoPhraseLessonChapterQuestionInfo.PhraseWord) = word.word
}
