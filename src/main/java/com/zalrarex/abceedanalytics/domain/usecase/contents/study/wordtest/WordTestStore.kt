/*
 * Holds the observable state of one word test in RxProperty fields, and each commit method sets
 * exactly one property. No method ties the properties together. Callers therefore keep
 * focusedIndex, focusedContent and focusedCandidateList consistent with contentList themselves.
 * The store checks no ranges, order or membership.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.shared.WordTestTestType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * @property error 失敗した場合に値が流れてくる。
 * @property contentList テストとして出題される内容一覧。変更された場合に値が流れてくる。
 * @property focusedIndex 現在何問目か。
 * @property focusedContent 現在の問題の内容。
 * @property focusedCandidateList 現在の問題の選択肢一覧。
 * @property wordTestTestType 単語帳の種類
 * @property selectableWordTestTypeList テストでユーザーが選択できる出題方式の一覧。
 * @property selectedWordTestType 現在選択されているテストの出題方式。
 * @property isShownSettingTutorial テストの設定が出題方式に制限されてる場合の説明をすでに表示したかを表す。
 */
class WordTestStore {

    /**
     * Written only by commitFailure, so it keeps the most recent failure until another is
     * committed.
     */
    val error = RxProperty<Exception>()

    val contentList = RxProperty<List<ContentsStatusViewModel>>()

    val focusedIndex = RxProperty<Int>()

    val focusedContent = RxProperty<ContentsStatusViewModel>()

    val focusedCandidateList = RxProperty<List<BooksContentsQuestion>>()

    val wordTestTestType = RxProperty<WordTestTestType>()

    val selectableWordTestTypeList = RxProperty<List<WordTestType>>()

    val selectedWordTestType = RxProperty<WordTestType>()

    val isShownSettingTutorial = RxProperty<Boolean>()

    /**
     * Replacing the list leaves focusedIndex and focusedContent untouched, so commit them too when
     * the old index may fall outside the new list.
     */
    fun commitContentList(list: List<ContentsStatusViewModel>) {
        contentList.setValue(list)
    }

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitFocusedCandidateList(candidateList: List<BooksContentsQuestion>) {
        focusedCandidateList.setValue(candidateList)
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        focusedContent.setValue(content)
    }

    /**
     * No bounds check here; an index past the end of contentList is stored as given.
     */
    fun commitFocusedIndex(idx: Int) {
        focusedIndex.setValue(idx)
    }

    fun commitIsShownSettingTutorial(isShownSettingTutorial: Boolean) {
        // The this qualifier is required because the parameter shadows the property of the same
        // name.
        this.isShownSettingTutorial.setValue(isShownSettingTutorial)
    }

    fun commitSelectableWordTestTypeList(list: List<WordTestType>) {
        selectableWordTestTypeList.setValue(list)
    }

    fun commitSelectedWordTestType(type: WordTestType) {
        // Does not verify that type appears in selectableWordTestTypeList.
        selectedWordTestType.setValue(type)
    }

    fun commitWordTestTestType(type: WordTestTestType) {
        wordTestTestType.setValue(type)
    }
}
