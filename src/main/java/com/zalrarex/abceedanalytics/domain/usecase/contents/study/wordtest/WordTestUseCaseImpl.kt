/*
 * Turns the word-test actions from the dispatcher into commits on the store. A begin action picks
 * the content and candidate list at the focused index, builds the list of offered question
 * directions, and selects one of them. It then reads from the repository whether the setting
 * tutorial was shown. Later actions change the selected direction or mark the tutorial as shown,
 * in both the store and the repository. The end action disposes the pending tutorial read.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

import com.zalrarex.abceedanalytics.data.repository.WordTestRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.WordOptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class WordTestUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: WordTestStore,
    private val wordTestRep: WordTestRepository,
): WordTestUseCase {
    /**
     * Holds the tutorial-flag subscription made at begin, so the end action can dispose it.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(WordTestBeginAction::class) {
            beginUseCase(it.focusedIndex, it.contentList, it.candidateListList, it.setting, it.isQuiz, it.wordOptionStudyType)
        }
        dispatcher.register(WordTestChangeWordTestTypeAction::class) {
            changeWordTestType(it.wordTestType)
        }
        dispatcher.register(WordTestShownSettingTutorialAction::class) {
            shownSettingTutorial()
        }
        dispatcher.register(WordTestEndAction::class) {
            disposables.dispose()
        }
    }

    private fun beginUseCase(focusedIndex: Int, contentList: List<ContentsStatusViewModel>, candidateListList: List<List<BooksContentsQuestion>>, setting: ContentsTestSetting, isQuiz: Boolean, wordOptionStudyType: WordOptionStudyType?) {
        // If the index is outside either list, begin returns before any commit. For example, index
        // 3 with three contents commits nothing.
        val focusedContent = contentList.getOrNull(focusedIndex) ?: return
        val focusedCandidateList = candidateListList.getOrNull(focusedIndex) ?: return
        store.commitContentList(contentList)
        store.commitFocusedIndex(focusedIndex)
        store.commitFocusedContent(focusedContent)
        store.commitFocusedCandidateList(focusedCandidateList)
        // 出題タイプ設定。課題側の設定があればそれを選択し、なければテスト設定を使う
        store.commitWordTestTestType(wordOptionStudyType?.sub_test_type ?: setting.wordTestTestType)
        // A task's test_type limits the choice to that one type. Otherwise the list is built from
        // the content, so it is never empty.
        val selectableTypes = wordOptionStudyType?.test_type?.let { listOf(it) } ?: getSelectableWordTestTypeList(focusedContent, isQuiz)
        store.commitSelectableWordTestTypeList(selectableTypes)
        val selectedWordTestType = WordTestType.getByRawValue(setting.wordTestType)
        // The saved type is kept only if it is offered. For example, a saved JA_TO_EN in a quiz
        // falls back to EN_TO_JA, the only quiz entry.
        if (selectedWordTestType != null && selectableTypes.contains(selectedWordTestType)) {
            store.commitSelectedWordTestType(selectedWordTestType)
        } else {
            store.commitSelectedWordTestType(selectableTypes.first())
        }
        // ユーザーがこの設定画面のチュートリアルをすでに見ているかを読み出す（クイズの場合は表示済み扱い）
        wordTestRep.readIsShownSettingTutorial()
            .subscribe { store.commitIsShownSettingTutorial(isQuiz || it) }
            .addTo(disposables)
    }

    private fun changeWordTestType(wordTestType: WordTestType) {
        store.commitSelectedWordTestType(wordTestType)
    }

    /**
     * Adds directions in a fixed order. EN_TO_JA always comes first, so first() at begin never
     * fails, and a quiz stops right after it.
     */
    private fun getSelectableWordTestTypeList(content: ContentsStatusViewModel, isQuiz: Boolean): List<WordTestType> {
        val selectableWordTestTypeList: MutableList<WordTestType> = mutableListOf()
        // 1: 英→日
        selectableWordTestTypeList.add(WordTestType.EN_TO_JA)
        if (isQuiz) return selectableWordTestTypeList
        // 2: 日→英
        selectableWordTestTypeList.add(WordTestType.JA_TO_EN)
        // 3: 音声→日
        if (content.detail.paragraph_sound_file_name.isNotEmpty() || content.detail.word_sound_file_name.isNotEmpty()) {
            // Either sound file name is enough to offer the sound direction.
            selectableWordTestTypeList.add(WordTestType.SOUND_TO_JA)
        }
        // 4: フレーズ
        if (content.detail.paragraph.count { it == '|' } == 2 || content.detail.paragraph.contains("-----") || content.detail.paragraph.contains(RED_TAG_REGEX)) {
            if (content.detail.paragraph.isNotEmpty()) {
                // A paragraph qualifies with exactly two pipes, a dashed line or a red tag pair.
                // For example, "a|b|c" qualifies but "a|b" does not.
                selectableWordTestTypeList.add(WordTestType.PHRASE)
            }
        }
        // 5: 英→英
        if (!content.detail.word_en.isNullOrEmpty()) {
            selectableWordTestTypeList.add(WordTestType.EN_TO_EN)
        }
        return selectableWordTestTypeList
    }

    /**
     * Commits to the store at once and also persists the flag, so later begins read true.
     */
    private fun shownSettingTutorial() {
        store.commitIsShownSettingTutorial(true)
        wordTestRep.createIsShownSettingTutorial(true)
    }

    companion object {
        /**
         * .+ needs at least one character between the tags, so an empty "<red></red>" does not
         * match.
         */
        private val RED_TAG_REGEX = Regex("<red>.+</red>")
    }
}
