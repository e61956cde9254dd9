/*
 * Holds reactive properties that the word-edit screen state is published through. Each commit
 * method writes one property, and a null stream info is stored as Unit, which is why that property
 * is typed Any.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.domain.entity.api.user.StreamInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class StudyTopMyWordEditStore {
    val error = RxProperty<Exception>()
    val focusedWord = RxProperty<String>()
    val focusedPhrase = RxProperty<String>()

    val referenceContent = RxProperty<ContentsStatusViewModel>()
    val moviePhraseStreamInfo = RxProperty<Any>()

    fun commitFocusedWord(word: String) {
        focusedWord.value = word
    }

    fun commitFocusedPhrase(phrase: String) {
        focusedPhrase.value = phrase
    }

    fun commitError(error: Exception) {
        this.error.value = error
    }

    fun commitMoviePhraseStreamInfo(streamInfo: StreamInfo?) {
        moviePhraseStreamInfo.value = streamInfo ?: Unit
    }

    fun commitReferenceContents(contents: ContentsStatusViewModel) {
        referenceContent.value = contents
    }
}
