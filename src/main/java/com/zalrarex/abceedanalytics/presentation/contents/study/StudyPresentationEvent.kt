/*
 * Sealed set of word events, each carrying its content item; AddMyWord also takes an optional
 * phrase, and a when over it must cover both cases.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

sealed interface StudyPresentationEvent {
    class ShowDict(val word: String, val content: ContentsStatusViewModel) :
        StudyPresentationEvent

    class AddMyWord(
        val word: String,
        val phrase: String?,
        val content: ContentsStatusViewModel
    ) : StudyPresentationEvent
}
