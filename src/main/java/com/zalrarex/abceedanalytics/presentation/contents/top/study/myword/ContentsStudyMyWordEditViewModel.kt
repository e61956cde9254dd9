/*
 * Holds state for a screen that edits word items: the raw content lists and tree, the start
 * setting, a search keyword and a list of items reserved for editing. Two mediators derive values
 * from that state. filteredContentsStatusList filters the unfiltered status list again whenever
 * the list, the setting or the keyword changes. narrowDownRangeLabelText rebuilds the range label
 * whenever the setting or the tree changes. Both are lazy, so their sources are attached only when
 * first read, and both publish through postValue.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import java.util.Locale

class ContentsStudyMyWordEditViewModel : ViewModel() {

    val contents: MutableLiveData<List<BooksContentsSolveResponse>> by lazy {
        MutableLiveData()
    }

    val contentsTree: MutableLiveData<List<BooksContentsAllTree>> by lazy {
        MutableLiveData()
    }

    val uniqueIdToWordCategoryNameMap: MutableLiveData<Map<String, String>> by lazy {
        MutableLiveData()
    }


    /**
     * Emits nothing until both studyStartSetting and contentsTree hold values; after that, a
     * change to either one rebuilds the label using the latest value of the other.
     */
    val narrowDownRangeLabelText: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(studyStartSetting) { setting ->
                val contentsTree = contentsTree.value ?: return@addSource
                postValue(makeFilterRangeText(setting, contentsTree))
            }
            addSource(contentsTree) { contentsTree ->
                val setting = studyStartSetting.value ?: return@addSource
                postValue(makeFilterRangeText(setting, contentsTree))
            }
        }
    }


    val studyStartSetting: MutableLiveData<ContentsStudyStartSetting> by lazy {
        MutableLiveData()
    }

    // ここにはフィルタされていないcontentsStatusが入る
    // フィルタされた中身はfilteredContentsStatusListに入る
    val contentsStatusList: MutableLiveData<List<ContentsStatusViewModel>> by lazy {
        MutableLiveData()
    }

    val filterKeyWord: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    // ここにcontentsStatusList, filterBySetting, filterByWordにconntentsStatusListに適用されたものを時に流している
    val filteredContentsStatusList: MediatorLiveData<List<ContentsStatusViewModel>> by lazy {
        MediatorLiveData<List<ContentsStatusViewModel>>().apply {
            // The lambda parameter shadows the property and carries the new unfiltered list, which
            // is filtered from scratch so earlier results are never filtered twice.
            addSource(contentsStatusList) { contentsStatusList ->
                postValue(contentsStatusList.applyCurrentFilters())
            }
            // Each source starts again from the unfiltered list and applies both the current
            // setting and the current keyword.
            addSource(studyStartSetting) { _ ->
                val contentsStatusList = contentsStatusList.value ?: return@addSource
                postValue(contentsStatusList.applyCurrentFilters())
            }
            // Filters the unfiltered list by the current setting and keyword.
            addSource(filterKeyWord) { _ ->
                val contentsStatusList = contentsStatusList.value ?: return@addSource
                postValue(contentsStatusList.applyCurrentFilters())
            }
        }
    }

    val error: MutableLiveData<Throwable> by lazy {
        MutableLiveData()
    }

    // 編集が予約されたもののstatusViewModel
    val editReservedContentsStatusList: MutableList<ContentsStatusViewModel> = mutableListOf()


    /**
     * Applies the setting first and the keyword second; a null setting or keyword skips that step,
     * so with neither set the list comes back as is.
     */
    private fun List<ContentsStatusViewModel>.applyCurrentFilters(): List<ContentsStatusViewModel> {
        var list = this
        studyStartSetting.value?.let { list = list.filterBySetting(it) }
        filterKeyWord.value?.let { list = list.filterByWord(it) }
        return list
    }

    private fun List<ContentsStatusViewModel>.filterBySetting(
        setting: ContentsStudyStartSetting
    ): List<ContentsStatusViewModel> {
        return setting.filterContents(this)
    }

    private fun List<ContentsStatusViewModel>.filterByWord(
        word: String
    ): List<ContentsStatusViewModel> {
        // A blank keyword leaves the list untouched.
        if (word.isNotBlank()) {
            val lowercaseKeyWord = word.lowercase(Locale.ROOT)
            return filter {
                val lowercaseTargetWord = it.detail.word.lowercase(Locale.ROOT)
                // Only the English word is lowercased before matching, so keyword "Run" matches
                // word "Running", while word_ja is searched with the lowercased keyword as it
                // stands.
                return@filter (lowercaseTargetWord.contains(lowercaseKeyWord)
                        || it.detail.word_ja.contains(lowercaseKeyWord)
                        )
            }
        }
        return this
    }

    // 選択されている範囲を表示用の文字列にする（全て選択されている時は「すべて」）
    private fun makeFilterRangeText(
        setting: ContentsStudyStartSetting,
        contentsTree: List<BooksContentsAllTree>
    ): String {
        // With part range off, the label is "すべて" whatever the selection dictionaries hold.
        if (!setting.usePartRange) return "すべて"
        var filterText = ""
        var allFlg = true
        // Each return@forEach below skips to the next item of its own loop: a test here, or a
        // solve type or part further in.
        contentsTree.forEach { test ->
            val idTest = test.id_test
            // A whole-test selection counts only when there are several tests; with a single test,
            // its solve types and parts are checked instead.
            if (contentsTree.size > 1 &&
                setting.testSelectedDict[idTest] == true
            ) {
                if (filterText.isNotEmpty()) {
                    filterText += ","
                }
                filterText += test.name_test
                return@forEach
            } else {
                val solveTypeList = test.solve_type_list ?: emptyList()
                // The test name prefixes entries only when there are several tests, and a missing
                // name gives no prefix.
                val namePrefix = if (contentsTree.size > 1) "${test.name_test ?: ""}" else ""
                solveTypeList.forEach { solveType ->
                    var nameSolveType = solveType.name_solve_type_vertical ?: ""
                    // A solve type is matched by its own selection only when there are several
                    // types and it has a vertical name; otherwise its parts are checked one by
                    // one.
                    if (nameSolveType.isNotEmpty() &&
                        solveTypeList.size > 1
                    ) {
                        if (setting.testSolveTypeSelectedDict[idTest]?.get(
                                solveType.solve_type_vertical ?: 0
                            ) == true
                        ) {
                            if (filterText.isNotEmpty()) {
                                filterText += ","
                            }
                            if (namePrefix.isNotEmpty()) {
                                nameSolveType = "$namePrefix - $nameSolveType"
                            }
                            filterText += nameSolveType
                            return@forEach
                        } else {
                            // Any unselected solve type or part clears allFlg, so the listed names
                            // are kept instead of the "すべて" label.
                            allFlg = false
                            return@forEach
                        }
                    } else {
                        val partList = solveType.part_list ?: emptyList()
                        partList.forEach { part ->
                            if (setting.testPartSelectedDict[idTest]?.get(part.num_part ?: 0) == true) {
                                if (filterText.isNotEmpty()) {
                                    filterText += ","
                                }
                                filterText += if (namePrefix.isEmpty()) {
                                    part.name_part
                                } else {
                                    "$namePrefix - ${part.name_part}"
                                }
                            } else {
                                allFlg = false
                                return@forEach
                            }
                        }
                    }
                }
            }
        }
        // Example: tests A and B, with A selected whole and B having one solve type whose parts
        // are P1 and P2, only P1 selected, give "A,B - P1". If P2 were selected too, allFlg would
        // stay true and the label would become "すべて".
        if (filterText.isEmpty() ||
            allFlg
        ) {
            filterText = "すべて"
        }

        return filterText
    }
}
