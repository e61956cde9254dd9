/*
 * Presents a book's words grouped by part of speech so that words within a chosen level range can
 * be batch-added. `inject` loads the word data once, opens every section, and calls
 * `updateFilterByLevelCell`. That method rebuilds the level buckets, the per-section filtered word
 * lists, the flat header/cell list the adapter reads, and the plot model. Slider, arrow and
 * word-cell events arrive over EventBus on the main thread; range changes and toggles re-run the
 * same rebuild, then ask the view to reload. The selected words go to label selection.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import com.zalrarex.abceedanalytics.utils.SchedulerFactory
import org.greenrobot.eventbus.Subscribe
import android.util.Log
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevelClosedRange
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterAdapter.HeaderHolder
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterAdapter.HeaderOrCellModel
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterAdapter.WordViewHolder
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.Serializable
import org.greenrobot.eventbus.ThreadMode

class FilterPresenter(
    private val useCase: BatchAddToMyWordUseCase,
    private val scheduler: SchedulerFactory
) {

    // EVENT
    interface Output {
        fun hideLoadingIndicator()
        fun reloadData()
        fun alert(message: String)
        fun updateFilterByLevelView(model: TitledLevelPlotSelectionFragment.Model)
        fun updatePrimaryButton(isEnabled: Boolean)
        fun togglVerticalScroll(isEnabled: Boolean)
        fun showLabelSelection(input: LabelSelectionPresenter.Input)
        fun showDictionary(word: Word, source_id_book: String, source_unique_key: String)
    }

    data class Input(
        var id_book: String,
        var id: String,
        var name_article: String,
        var isBook: Boolean,
        var idTest: String? = null,
        val recordUseBook: Boolean = false
    ) : Serializable {
        /**
         * Derives `id_book` from the content's test id and uses `uniqueId` as `id`; `idTest` keeps
         * its null default here.
         */
        constructor(content: ContentsStatusViewModel) : this(CommonUtils.createIdBookFromIdTest(content.id_test), content.uniqueId, content.detail.name_book, false)

        /**
         * For a book, `id` and `id_book` are both the book id.
         */
        constructor(res: BookDetailResponse) : this(res.id_book, res.id_book, res.name_book, true)
    }

    private var output: Output? = null
    private var input: Input? = null

    // KEEPER（ロード直後
    private var res: BookQuestionWordAllResponse? = null 
    /**
     * Flat list of headers and visible word cells; it is replaced on every rebuild.
     */
    private var mutableRecyclerViewData: MutableList<HeaderOrCellModel> = mutableListOf()
    /**
     * One list per part-of-speech section, index-aligned with `res.pos_list`, holding only words
     * in the selected range.
     */
    private var sortedWordCellTitlesFilteredBySelectedLevelRange = listOf<List<HeaderOrCellModel>>()
    /**
     * Open state by section index; a missing key counts as closed when the list is built.
     */
    private val isSectionOpened = mutableMapOf<Int, Boolean>()
    private val disposeBag = CompositeDisposable()
    private var wordsByLevel = mapOf<WordLevel, List<Word>>()
    private var checkedAndFilteredByLevel = listOf<Word>()

    // KEEPER（ユーザー操作内容に基づく
    private fun wordAt(indexPath: IndexPath) : Word? {
    
        if (res == null || filterByLevelCellModel?.selectedScaleRange == null) {
            return null
        }

    return sortedWordCellTitlesFilteredBySelectedLevelRange[indexPath.section][indexPath.row].word
    }
    
    /**
     * Placeholder until the first rebuild; it carries the saved preferred range so the first
     * filter already uses it.
     */
    var filterByLevelCellModel: TitledLevelPlotSelectionFragment.Model? = TitledLevelPlotSelectionFragment.Model(
        averageLevelText = "",
        wordCount = 0,
        data = listOf<Float>(),
        selectedLevelRange = useCase.getPreferredWordLevelRange()
    )

    fun getRecyclerViewData(): List<HeaderOrCellModel> {
        // Returns a copy, so a later rebuild does not change a list the caller already holds.
        return mutableRecyclerViewData.toList()
    }

    // INTERNAL
    private fun configureSections() {
        val res = res ?: return
        // Every section starts open.
        for (pos in res.pos_list.indices) {
            isSectionOpened[pos] = true
        }
    }

    // 品詞単位のセクションヘッダー部を生成
    private fun posHeaderModel(section: Int): HeaderOrCellModel? {
        val res = res ?: return null
        val pos = res.pos_list.get(section) ?: return null

        val selectedScaleRange = filterByLevelCellModel?.selectedScaleRange
        // Counts the filtered words, so the number reflects the selected range even while the
        // section is closed. For example, a part of speech "noun" with 3 words in range gives
        // "noun（3語）".
        val wordCellModels = if (res != null && selectedScaleRange != null) sortedWordCellTitlesFilteredBySelectedLevelRange.get(section) else listOf()
        val wordCount = wordCellModels.count()
        return HeaderOrCellModel.header(
            indexPath = IndexPath(section, -1),
            isSectionOpened = isSectionOpened.get(section) ?: false,
            text = "${pos.pos}（${wordCount}語）",
            pos = pos
        )
    }

    /**
     * Must run after `res` is set and whenever the range or open state changes; it recomputes
     * every derived field from `res` and the model's range.
     */
    private fun updateFilterByLevelCell() {
        val res = res ?: return
        val filterByLevelCellModel = this.filterByLevelCellModel ?: return

        // CACHING
        // 品詞ごとに単語をワードレベルでグループ化して辞書化
        //（このタイミングにおいては単語は全量グループ化する

        val wordsByPOSAndLevel = res.pos_list.map { pos ->
            pos.level_list.map { level ->
                level.word_list.map { word ->
                    level.wordLevel() to word
                }
            }.flatten()
        }.flatten() 

        // Pre-seeding L1 to L12 in insertion order keeps a fixed order and a zero entry for empty
        // levels. The plot data therefore always has these twelve points in order; any other level
        // would be appended after them.
        val wordsByWordLevel = mutableMapOf<WordLevel, List<Word>>(
            WordLevel.L1 to listOf<Word>(),
            WordLevel.L2 to listOf<Word>(),
            WordLevel.L3 to listOf<Word>(),
            WordLevel.L4 to listOf<Word>(),
            WordLevel.L5 to listOf<Word>(),
            WordLevel.L6 to listOf<Word>(),
            WordLevel.L7 to listOf<Word>(),
            WordLevel.L8 to listOf<Word>(),
            WordLevel.L9 to listOf<Word>(),
            WordLevel.L10 to listOf<Word>(),
            WordLevel.L11 to listOf<Word>(),
            WordLevel.L12 to listOf<Word>(),

            )
        
        // Appends each word to its level's bucket, so words from all parts of speech share one
        // bucket per level.
        wordsByPOSAndLevel.forEach{(wordLevel, word) ->
            val list = wordsByWordLevel[wordLevel] ?: listOf<Word>()
            val updatedList = list + word
            wordsByWordLevel[wordLevel] = updatedList
        }
        val wordsByLevel = wordsByWordLevel.toMap()
        this.wordsByLevel = wordsByLevel

        // FILTER
        // 単語を（生成順すなわち生のまま順序を維持して）確保

        val activeWordLevels = filterByLevelCellModel.selectedLevelRange

        // Inside a section, words keep their level order, then word-list order. The row in each
        // `IndexPath` is the word's index within its own level, not within the section.
        sortedWordCellTitlesFilteredBySelectedLevelRange = res.pos_list.withIndex().map { (pos_index, pos) ->
            val sortedWordSerialized = pos.level_list.filter{ e ->
                activeWordLevels.contains(e.wordLevel())
            }.map { level ->
                level.word_list.withIndex().map { (wordInLevelIndex, word) ->
                    HeaderOrCellModel.word(
                        indexPath = IndexPath(pos_index, wordInLevelIndex),
                        text = "Lv.${level.wordLevel().rawValue} ${word.word}",
                        word = word,
                    )
                }
            }.flatten()
            sortedWordSerialized
        }

        // Assigned only after the filtered lists are rebuilt, because `posHeaderModel` reads them
        // for its counts.
        mutableRecyclerViewData = mutableListOf<HeaderOrCellModel>()
        sortedWordCellTitlesFilteredBySelectedLevelRange.forEachIndexed{i1, posSections ->
            val wordHeaderModel = posHeaderModel(i1)
            if (wordHeaderModel != null) {
                mutableRecyclerViewData.add(wordHeaderModel)
            }
            // Closed sections contribute only their header.
            if (isSectionOpened.get(i1) == true) {

                // WORD IS CELL
                posSections.forEach {posItems ->
                    mutableRecyclerViewData.add(posItems)
                }
            }
        }

        // PLOT PROPORTION

        // ワードレベルごとの単語数
        val wordCountsByLevel = wordsByLevel.map{(level, words) ->
            words.count()
        }

        // 選択中のワードレベル範囲に含まれる単語
        checkedAndFilteredByLevel = wordsByLevel.toMap().filter {(wordLevel, level) ->
            filterByLevelCellModel.
            selectedLevelRange.contains(wordLevel) ||
                false
        }.map { (wordLevel, words) ->
            words
        }.flatten()

        // Proportions are relative to the largest count across all levels. For example, 40 words
        // at L1 and 10 at L3 give 1.0 and 0.25.
        val maxWordCount = (wordCountsByLevel.maxOrNull() ?: 0).toFloat()

        // ワードレベル毎の単語数の比率
        val eachWordCountProportionAllWordCount = wordCountsByLevel.map { wordCount ->
            var proportion = 0.0f
            // Skipping zero counts avoids 0/0 when every level is empty (max 0), which would give
            // NaN.
            if (wordCount > 0) {
               proportion = wordCount / maxWordCount
            }
            proportion
        }

        // Replaces the model with fresh counts and plot data but carries over the current range.
        this.filterByLevelCellModel = TitledLevelPlotSelectionFragment.Model(
            averageLevelText = "${res.average_level}",
            wordCount = checkedAndFilteredByLevel.count(),
            data = eachWordCountProportionAllWordCount,
            selectedLevelRange = filterByLevelCellModel.selectedLevelRange,
        )
        val m = this.filterByLevelCellModel ?: return

        output?.updateFilterByLevelView(m)

        // Adding is possible only when at least one word is in range.
        output?.updatePrimaryButton(
            isEnabled = checkedAndFilteredByLevel.count() > 0,
        )
    }
    
    /**
     * Entry point: it must be called first, since every handler depends on the `output` and
     * `input` it stores.
     */
    fun inject(
        output: Output,
        input: Input,
    ) {
        this.output = output
        this.input = input

        // LIFE CYCLE
        // 1st
        useCase.findBookQuestionWordAll(input.id, input.isBook, input.idTest)
            .take(1L)
            .observeOn(scheduler.mainThread())
            .subscribe(
                { res ->
                    this.res = res

                    // 2nd
                    this@FilterPresenter.output?.hideLoadingIndicator()

                    // 3rd
                    configureSections()

                    // 4th
                    // こちらでフィルタリングをかけてリストデータを整形する
                    updateFilterByLevelCell()

                    // 5th
                    this@FilterPresenter.output?.reloadData()
                }, { err ->
                    Log.e(LogUtils.TAG(this), err.toString())
                    // On failure, the view is told and the loading indicator is hidden; `res`
                    // stays null, so later taps do nothing.
                    this@FilterPresenter.output?.alert(
                        message = "通信に失敗しました",
                    )
                    this@FilterPresenter.output?.hideLoadingIndicator()
                })
            .addTo(disposeBag)
        // Fire-and-forget: success is ignored and errors are only logged.
        useCase.recordUseBook(idBook = input.id_book)
            .subscribe(
                { res -> },
                { err -> logError(err) }
            )
            .addTo(disposeBag)
    }

    // NOTE: Fragment/Presenter間のデータの受け渡しをonIsBeingTouched/onSelectedScaleRangeChangeで行っている
    // LEVEL QUANTITY SLIDER
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsBeingTouched(e: TitledLevelPlotSelectionFragment.IsBeingTouched) {
        // Passes the slider's touch state through, so list scrolling can change while the range is
        // dragged.
        output?.togglVerticalScroll(e.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedScaleRangeChange(e: TitledLevelPlotSelectionFragment.SelectedScaleRangeChange) {
        val targetScaleRange = e.scaleRange
        // 改めてワードレベル範囲を更新
        if (filterByLevelCellModel?.selectedScaleRange == targetScaleRange) {
            // Returning early on an unchanged range avoids persisting and rebuilding for repeated
            // events.
            return
        }

        val newScaleRange = WordLevelClosedRange(targetScaleRange)
        // MODEL
        filterByLevelCellModel?.selectedLevelRange = newScaleRange
        // Saved so the next presenter starts from this range via the initial model.
        useCase.setPreferredWordLevelRange(newScaleRange) // ユーザーが設定した値を永続化

        // VIEW
        updateFilterByLevelCell()

        // EVENT
        output?.reloadData()
    }

    fun tapPrimaryButton() {
        // `input!!` below holds, because `res` is only set by the load that `inject` starts after
        // storing `input`.
        val res = this.res ?: return
        output?.showLabelSelection(
            LabelSelectionPresenter.Input(
                input = input!!,
                res = res,
                words = checkedAndFilteredByLevel,
            ),
        )
    }

    // ユーザー操作に従う単語セルのタッチ
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapWordCell(e: WordViewHolder.Tap) {
        val input = input ?: return
        // Uses the book id and the content id as the dictionary's source identifiers.
        output?.showDictionary(e.word, input.id_book, input.id)
    }

    // ユーザー操作に従う品詞頭セルの矢印の開閉
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleArrow(e: HeaderHolder.TapArrow) {
        // A section becomes open only if it is currently closed; an open section or a missing key
        // becomes closed.
        isSectionOpened.set(e.section, isSectionOpened.get(e.section) == false)

        // フィルタリングを適用してリストを再構築
        updateFilterByLevelCell()

        // The view must reload because the flat list now has a different length.
        output?.reloadData()

    }
}
