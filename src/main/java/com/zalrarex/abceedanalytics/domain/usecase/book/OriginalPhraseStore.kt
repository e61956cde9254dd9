/*
 * Holds state for the phrase screen in RxProperty fields, each paired with a commit method that
 * passes the new value to that field's setValue. Callers change state only through these commits,
 * and whatever reads a field sees the last value committed to it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class OriginalPhraseStore {

    /**
     * Errors are stored as a value like any other field rather than thrown to the caller.
     */
    val error = RxProperty<Exception>()
    fun commitError(error: Exception) {
        this.error.setValue(error)
    }

    val focusedWord = RxProperty<String>()
    fun commitFocusedWord(word: String) {
        focusedWord.setValue(word)
    }
    val focusedPhrase = RxProperty<String>()
    fun commitFocusedPhrase(phrase: String) {
        focusedPhrase.setValue(phrase)
    }

    /**
     * Each commit hands a whole list to setValue, so the new list replaces the old one instead of
     * being merged into it.
     */
    val referenceContents = RxProperty<List<ContentsStatusViewModel>>()
    fun commitReferenceContents(contents: List<ContentsStatusViewModel>) {
        referenceContents.setValue(contents)
    }

    val referenceFocusedUniqueKey = RxProperty<String>()
    fun commitReferenceFocusedUniqueKey(key: String) {
        referenceFocusedUniqueKey.setValue(key)
    }

    val recommendedQuestionData = RxProperty<UserRecommendedQuestionResponse>()
    fun commitRecommendedData(data: UserRecommendedQuestionResponse) {
        recommendedQuestionData.setValue(data)
    }
}
