/*
 * Builds study sessions from a list of content items and hands them out one group at a time.
 * generate indexes the candidate answer items by word_type and shuffles contents when the type is
 * RANDOM. Each getNextContents call then extracts the group whose index equals studyCount and
 * moves studyCount on. Grouping comes from SyncManageContentsStatusUseCase.createGroupedContent,
 * run over both contents and sourceContents. getChoices builds up to four multiple-choice options
 * from wordTypeDict. studyCount and contents are state shared across calls, changed by
 * getNextContents, minusIndex, shuffleContents and updateFileUrls.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.extension.shuffle
import java.io.Serializable

/**
 * studyCount is the index of the group the next extraction will return, so it starts at 0.
 * wordTypeDict maps a word_type to the candidate items used to build answer choices.
 */
data class StudyContentsFactory(
    var sourceContents: List<ContentsStatusViewModel> = listOf(),
    var contents: List<ContentsStatusViewModel> = listOf(),
    var factoryType: StudyContentsFactoryType = StudyContentsFactoryType.INORDER,
    var contentsTestType: ContentsTestType = ContentsTestType.WORD_PHRASE,
    var contentsTestTypes: List<ContentsTestType> = listOf(),
    var studyCount: Int = 0, // ここは次回のcountなので0スタート
    var numPerStudy: Int = 0,
    var allowGoNextChapter: Boolean = false,
    var allowContainMultipleTestType: Boolean = false,
    val wordTypeDict: Map<String, List<ContentsStatusViewModel>> = hashMapOf(),
    val isRecommended: Boolean = false,
    var other_download_list: List<BooksContentsDownloadFile>? = emptyList(),
    var forceAllowGoNextChapter: Boolean = false,
    var seed: Long? = null,
    val trainingTestType: ContentsTestType? = null,
    val trainingTag: TrainingTag? = null,
    val trainingOptionStudyTypeList: List<String>? = null,
) : Serializable {
    /**
     * Replaces contents with a reordering from the project's shuffle extension, passing seed,
     * which may be null.
     */
    fun shuffleContents() {
        contents = contents.shuffle(seed)
    }

    /**
     * Starts from the answer itself and fills from items of the same word_type. If fewer than four
     * result, it fills from all word types pooled. The result can still hold fewer than four when
     * no more non-overlapping candidates exist.
     */
    fun getChoices(content: ContentsStatusViewModel): List<BooksContentsQuestion> {
        // 語意同じものは排除
        // word_jaはカンマで複数の意味を持つものがある
        var filtered = listOf(content)
        // A word_type with no dictionary entry skips straight to the pooled fallback.
        wordTypeDict[content.detail.word_type]?.let {
            filtered = createChoices(content, it, filtered)
        }

        // Example: the same-type list yields the answer plus two others, size 3, so the pooled
        // pass adds at most one more. Items already chosen are passed in and are rejected again
        // there, because hasSameMeaning matches an item's own word.
        if (filtered.size < 4) {
            val newList = mutableListOf<ContentsStatusViewModel>().also { list ->
                wordTypeDict.values.forEach { list.addAll(it) }
            }
            filtered = createChoices(content, newList, filtered)
        }
        // shuffle is called here without the seed, and only the detail of each option is returned.
        return filtered.shuffle().map { it.detail }
    }

    /**
     * Both branches call the same extraction and differ only in needOrder. Passing updateIndex =
     * false returns the current group without moving on.
     */
    fun getNextContents(
        contentsUseCase: SyncManageContentsStatusUseCase,
        updateIndex: Boolean = true
    ): List<ContentsStatusViewModel> {
        val nextContents = when (factoryType) {
            StudyContentsFactoryType.INORDER -> {
                extractNextContents(
                    needOrder = true,
                    groupNum = studyCount,
                    row = numPerStudy,
                    contentsUseCase = contentsUseCase
                )
            }

            StudyContentsFactoryType.RANDOM -> {
                extractNextContents(
                    needOrder = false,
                    groupNum = studyCount,
                    row = numPerStudy,
                    contentsUseCase = contentsUseCase
                )
            }
        }
        // The counter advances even when the extracted list is empty.
        if (updateIndex) studyCount += 1

        return nextContents
    }

    /**
     * Steps back one group so the next getNextContents returns the previous group again; there is
     * no lower-bound check.
     */
    fun minusIndex() {
        studyCount -= 1
    }

    /**
     * Gives the same answer as getNextContents(contentsUseCase, false).isNotEmpty(). The groupings
     * are rebuilt on every call.
     */
    fun isNextContentsExist(contentsUseCase: SyncManageContentsStatusUseCase): Boolean {
        val nextContents = when (factoryType) {
            StudyContentsFactoryType.INORDER -> {
                extractNextContents(
                    needOrder = true,
                    groupNum = studyCount,
                    row = numPerStudy,
                    contentsUseCase = contentsUseCase
                )
            }

            StudyContentsFactoryType.RANDOM -> {
                extractNextContents(
                    needOrder = false,
                    groupNum = studyCount,
                    row = numPerStudy,
                    contentsUseCase = contentsUseCase
                )
            }
        }

        return nextContents.isNotEmpty()
    }

    /**
     * allowGoNextChapter = false wins over forceAllowGoNextChapter. Otherwise the first item of
     * contents is compared with the last item of sourceContents, and contents.first() throws on an
     * empty contents list. An empty sourceContents compares against null.
     */
    fun isGoNextChapterAvailable(): Boolean {
        if (!allowGoNextChapter) return false
        if (forceAllowGoNextChapter) return true

        // 先頭のcontentのgroupedKeyがsourceContentsの最後のgroupedKeyと異なる場合のみ
        return contents.first().groupedKey != sourceContents.lastOrNull()?.groupedKey
    }

    // 出題するレッスン単位のcontentの取得
    private fun extractNextContents(
        needOrder: Boolean,
        groupNum: Int,
        row: Int,
        contentsUseCase: SyncManageContentsStatusUseCase,
    ): List<ContentsStatusViewModel> {
        // Receives the matching groups, in shuffled key order, each sorted by num_question.
        val allExtractedContents = arrayListOf<ContentsStatusViewModel>()
        // Maps every extracted item's uniqueId to its whole group, so the ordered pass can find
        // the group from any member.
        val groupedKeyExtractedContentsMap = hashMapOf<String, List<ContentsStatusViewModel>>()
        // Each map value is a pair: first is the group index compared with groupNum, second is the
        // group's items.
        val groupedHashMap = contentsUseCase.createGroupedContent(
            contents = contents,
            focusIndex = 0,
            row = row
        ).groupedContentsMap

        // 無効の可能性あり
        val groupedValidNarrowDownHashMap = contentsUseCase.createGroupedContent(
            contents = sourceContents,
            focusIndex = 0,
            row = row
        ).groupedContentsMap

        // Keys are shuffled, so when several keys share groupNum their groups are appended in
        // random order.
        val ranKeys = groupedHashMap.keys.toList().shuffle()

        // An empty contents list falls back to WORDTEST.
        val testType = contents.firstOrNull()?.getTestType() ?: ContentsTestType.WORDTEST
        // The per-item is_valid_grouping_narrowdown flag takes precedence over the test type's
        // default.
        val validGroupingNarrowDown =
            contents.firstOrNull()?.detail?.is_valid_grouping_narrowdown ?: testType.validGroupedNarrowDown()

        // studyCountに該当するグループのContentsを取得していく
        for (key in ranKeys) {
            val pair = groupedHashMap[key] ?: continue
            if (groupNum != pair.first) continue
            // When true, the group comes from the contents grouping. Otherwise the group with the
            // same key is taken from the sourceContents grouping, and the key is skipped if that
            // grouping lacks it.
            if (validGroupingNarrowDown) {
                pair.second.sortedBy { it.num_question }.let {
                    allExtractedContents.addAll(it)
                    it.map { e -> e.uniqueId }
                        .forEach { k -> groupedKeyExtractedContentsMap[k] = it }
                }
            } else {
                groupedValidNarrowDownHashMap[key]?.let { narrowDownPair ->
                    narrowDownPair.second.sortedBy { it.num_question }.let {
                        allExtractedContents.addAll(it)
                        it.map { e -> e.uniqueId }
                            .forEach { k -> groupedKeyExtractedContentsMap[k] = it }
                    }
                }
            }
        }

        // Walks contents in its own order and emits the whole group of each extracted item.
        // Example: a group [a, b] is emitted when a is visited; visiting b adds nothing, because
        // checkDup already holds both ids.
        if (needOrder) {
            // sort
            val checkDup = hashMapOf<String, ContentsStatusViewModel>()
            return arrayListOf<ContentsStatusViewModel>().also { list ->
                contents.forEach { content ->
                    val showContents = groupedKeyExtractedContentsMap[content.uniqueId]
                    showContents?.forEach {
                        if (checkDup[it.uniqueId] != null) {
                            // This returns from the inner lambda only, so just this item is
                            // skipped.
                            return@forEach
                        }
                        checkDup[it.uniqueId] = it
                        list.add(it)
                    }
                }
            }
        }

        // The unordered path keeps the shuffled key order built above.
        return allExtractedContents
    }

    /**
     * Makes two passes over one shuffled candidate list and returns as soon as there are four
     * choices. The first pass only accepts candidates whose word_ja has as many "、"-separated
     * meanings as the answer's. The second pass drops that rule.
     */
    private fun createChoices(
        content: ContentsStatusViewModel,
        contentList: List<ContentsStatusViewModel>,
        choices: List<ContentsStatusViewModel>,
    ): List<ContentsStatusViewModel> {
        val retChoices = mutableListOf<ContentsStatusViewModel>().also {
            it.addAll(choices)
        }

        val wordJaChoiceSize = content.detail.word_ja.split("、").size

        val shuffledContentList = contentList.shuffle()

        shuffledContentList.forEach label@{ e ->
            // 選択肢をword_jaをカンマ区切りした数に合わせる
            if (wordJaChoiceSize != e.detail.word_ja.split("、").size) return@label

            retChoices.forEach { choice ->
                if (hasSameMeaning(e, choice)) {
                    return@label
                }
            }

            retChoices.add(e)
            if (retChoices.size == 4) return retChoices
        }

        if (retChoices.size == 4) return retChoices

        // Candidates added in the first pass come up again here but are rejected, since each
        // matches its own word.
        shuffledContentList.forEach label@{ e ->
            retChoices.forEach { choice ->
                if (hasSameMeaning(e, choice)) {
                    return@label
                }
            }

            retChoices.add(e)
            if (retChoices.size == 4) return retChoices
        }

        return retChoices
    }

    /**
     * Returns true for an equal word, an equal word_ja, or when any one of content's meanings and
     * candidate's whole word_ja contain each other. Only content's word_ja is split. Example:
     * content meanings "x" and "y" against candidate "xy" gives true through "x".
     */
    private fun hasSameMeaning(
        content: ContentsStatusViewModel,
        candidate: ContentsStatusViewModel,
    ): Boolean {
        // 英単語の重複
        if (candidate.detail.word == content.detail.word) return true
        // まずは意味の重複
        if (candidate.detail.word_ja == content.detail.word_ja) return true
        // 二つ意味を持つ場合もある
        content.detail.word_ja.split("、").forEach {
            // 片方の意味が候補の意味に含まれる、または含むなら true
            if (candidate.detail.word_ja.contains(it) || it.contains(candidate.detail.word_ja)) {
                return true
            }
        }

        return false
    }

    /**
     * Training mode is implied by trainingTestType being set.
     */
    fun isTraining(): Boolean = trainingTestType != null

    /**
     * Both lists are replaced with the use case's results, so items obtained earlier from
     * getNextContents are not updated.
     */
    fun updateFileUrls(
        question_list: List<BooksContentsQuestion>,
        useCase: SyncManageContentsStatusUseCase,
        context: Context,
    ) {
        sourceContents =
            useCase.updateContentsFileUrls(sourceContents, question_list, context)
        contents = useCase.updateContentsFileUrls(contents, question_list, context)
    }

    companion object {
        /**
         * Starts every session at studyCount 0 and leaves other_download_list and
         * forceAllowGoNextChapter at their defaults.
         */
        fun generate(
            sourceContents: List<ContentsStatusViewModel>,
            contents: List<ContentsStatusViewModel>,
            choiceContents: List<ContentsStatusViewModel>,
            factoryType: StudyContentsFactoryType,
            contentsTestType: ContentsTestType,
            contentsTestTypes: List<ContentsTestType>,
            numPerStudy: Int,
            allowGoNextChapter: Boolean,
            allowContainMultipleTestType: Boolean,
            isRecommended: Boolean = false,
            seed: Long? = null,
            trainingTestType: ContentsTestType? = null,
            trainingTag: TrainingTag? = null,
            trainingOptionStudyTypeList: List<String>? = null,
        ): StudyContentsFactory {
            // Groups choiceContents by word_type, in input order within each group, to feed
            // getChoices.
            val wordTypeDict = hashMapOf<String, MutableList<ContentsStatusViewModel>>()
            choiceContents.forEach {
                val list = wordTypeDict[it.detail.word_type] ?: mutableListOf()
                list.add(it)
                wordTypeDict[it.detail.word_type] = list
            }

            return StudyContentsFactory(
                sourceContents = sourceContents,
                contents = contents,
                factoryType = factoryType,
                contentsTestType = contentsTestType,
                contentsTestTypes = contentsTestTypes,
                studyCount = 0,
                numPerStudy = numPerStudy,
                allowGoNextChapter = allowGoNextChapter,
                allowContainMultipleTestType = allowContainMultipleTestType,
                wordTypeDict = wordTypeDict,
                isRecommended = isRecommended,
                seed = seed,
                trainingTestType = trainingTestType,
                trainingTag = trainingTag,
                trainingOptionStudyTypeList = trainingOptionStudyTypeList,
            ).also {
                // Only contents is shuffled, so sourceContents keeps its given order for the
                // narrow-down grouping.
                if (factoryType == StudyContentsFactoryType.RANDOM) {
                    it.shuffleContents()
                }
            }
        }
    }
}
