/*
 * Builds and applies narrow-down filters over study targets. getSakuinNarrowDownConditions creates
 * one check-box condition whose three children each keep only targets with a given acquired
 * status, and updateSakuinFilterType copies those children's filter functions by index onto
 * another condition list. narrowDown runs each condition's child filters, unions the ids within a
 * condition and intersects the results across conditions, returning a map of surviving ids to
 * true. isVideoAssort and makeContentsStudyTypeList read which child is selected in the condition
 * whose index matches a StudyMode to decide the study types.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownConditionPart
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownConditionType

object NarrowDownUtils {

    /**
     * partIndex is matched against NarrowDownCondition.index to find the condition that holds a
     * mode's choices.
     */
    enum class StudyMode(val partIndex: Int) {
        Unlearned(11),
        BrushUp(12),
        PartList(13),
    }

    /**
     * Builds new condition objects on every call, with condition index 0 and child indexes 1 to 3.
     * Each child filter returns an empty list when it is not selected, and otherwise the targets
     * whose acquireStatus matches that child.
     */
    fun getSakuinNarrowDownConditions(context: Context): List<NarrowDownCondition> {
        return listOf(
            NarrowDownCondition(
                0,
                context.getString(R.string.fragment_narrow_dwon_acquired_status_title),
                null,
                NarrowDownConditionType.CHECK_BOX,
                listOf(
                    NarrowDownConditionPart(
                        1,
                        context.getString(R.string.fragment_narrow_dwon_acquire_status_filter_ok),
                        null,
                        R.color.pink_D0517A,
                        context.getString(R.string.narrow_down_status_acquired_description)
                    ) { currentItems, isSelected, _, _ ->
                        if (isSelected) currentItems.filter { it.acquireStatus == AcquiredStatusType.ACQUIRED }
                        else mutableListOf()
                    },
                    NarrowDownConditionPart(
                        2,
                        context.getString(R.string.fragment_narrow_dwon_acquire_status_filter_ng),
                        null,
                        R.color.orange_FF8E0C,
                        context.getString(R.string.narrow_down_status_need_review_description),
                    ) { currentItems, isSelected, _, _ ->
                        if (isSelected) currentItems.filter { it.acquireStatus == AcquiredStatusType.NEED_REVIEW }
                        else mutableListOf()
                    },
                    NarrowDownConditionPart(
                        3,
                        context.getString(R.string.fragment_narrow_dwon_acquire_status_filter_unanswered),
                        null,
                        R.color.blue_3DA7FF,
                        context.getString(R.string.narrow_down_status_unanswered_description),
                    ) { currentItems, isSelected, _, _ ->
                        if (isSelected) currentItems.filter { it.acquireStatus == AcquiredStatusType.UNANSWERED }
                        else mutableListOf()
                    },
                ),
            )
        )
    }

    fun isVideoAssort(
        studyMode: StudyMode,
        condition: List<NarrowDownCondition>,
    ): Boolean {
        // firstOrNull gives null when no condition has the mode's index, and indexOfFirst gives -1
        // when no child is selected, so both cases make the result false.
        val conditionIndex =
            condition.firstOrNull { it.index == studyMode.partIndex }?.childs?.indexOfFirst { it.isSelected }
        return conditionIndex == 0
    }

    fun makeContentsStudyTypeList(
        studyMode: StudyMode,
        contentsTestType: ContentsTestType,
        condition: List<NarrowDownCondition>,
        content: ContentsStatusViewModel?,
    ): List<ContentsTestType> {

        val conditionIndex =
            condition.firstOrNull { it.index == studyMode.partIndex }?.childs?.indexOfFirst { it.isSelected }

        // A null content or a missing test_type becomes an empty string before the lookup.
        val testType = content?.part?.test_type.orEmpty()
        val contentTypes = ContentsTestType.getContentsType(testType)
        // When the part's own test type maps to more than one type, that list is returned and the
        // mode's selection is ignored.
        if (contentTypes.size > 1) return contentTypes

        return when (contentsTestType) {
            ContentsTestType.WORDTEST -> {
                // For WORDTEST, selecting the first child of the mode's condition adds WORD_PHRASE
                // before WORD_CONFIRM. Any other selection, no selection or a missing condition
                // gives only WORD_CONFIRM.
                if (conditionIndex == 0) listOf(
                    ContentsTestType.WORD_PHRASE,
                    ContentsTestType.WORD_CONFIRM,
                )
                else listOf(ContentsTestType.WORD_CONFIRM)
            }
            ContentsTestType.PhraseComposition -> {
                listOf(ContentsTestType.PhraseComposition, ContentsTestType.PRONOUNCE)
            }
            else -> {
                listOf(contentsTestType)
            }
        }
    }

    fun narrowDown(
        conditions: List<NarrowDownCondition>,
        narrowDownTargets: List<NarrowDownTarget>
    ): Map<String, Boolean> {

        // filteredIds starts empty, so an empty conditions list returns an empty map.
        // isFirstFilter makes the first condition's ids the starting set, because intersecting
        // with this empty set would always leave nothing.
        var filteredIds: Set<String> = setOf()
        var isFirstFilter = true

        conditions.forEach { condition ->
            var ids: Set<String> = setOf()

            var isSelectedCondition = false

            condition.childs.forEach { childCondition ->
                if (childCondition.isSelected) {
                    isSelectedCondition = true
                    val item = childCondition.filterData(narrowDownTargets)
                    ids = ids.plus(item.map { it.uniqueId })
                } else {
                    // In an ALTERNATIVE condition, unselected children still add their filter results.
                    // In a CHECK_BOX condition, only selected children count.
                    when (condition.type) {
                        NarrowDownConditionType.CHECK_BOX -> {
                            // 選択されていないチェックボックスの条件は使わない
                        }
                        NarrowDownConditionType.ALTERNATIVE -> {
                            val item = childCondition.filterData(narrowDownTargets)
                            ids = ids.plus(item.map { it.uniqueId })
                        }
                        else -> {}
                    }
                }
            }

            if (!isSelectedCondition) {
                when (condition.type) {
                    // A check-box condition with no child selected passes every target, so it does
                    // not narrow the intersection.
                    NarrowDownConditionType.CHECK_BOX -> {
                        // 全ての子要素が選択されていない場合は、全て表示にすればいい
                        ids = narrowDownTargets.map { it.uniqueId }.toSet()
                    }
                    // An ALTERNATIVE condition with nothing selected keeps only the ids its unselected
                    // children added. If those are empty, the final result is empty.
                    NarrowDownConditionType.ALTERNATIVE -> {
                        // 何もしない
                    }
                    else -> {}
                }
            }

            if (isFirstFilter) {
                filteredIds = ids
                isFirstFilter = false
            } else {
                // With condition A yielding {a, b} and condition B yielding {b, c}, the result is
                // {b}.
                filteredIds = filteredIds.intersect(ids)
            }
        }
        // Only surviving ids become keys, so a lookup for a filtered-out id returns null rather
        // than false.
        return filteredIds.associateTo(HashMap()) { it to true }
    }

    fun updateSakuinFilterType(
        conditionList: List<NarrowDownCondition>,
        context: Context,
    ) {
        // Filters are keyed only by child index, so children with the same index in different
        // conditions receive the same filter.
        val savedFilterType = mutableMapOf<Int, Function4<List<NarrowDownTarget>, Boolean, Int, Int, List<NarrowDownTarget>>>()
        getSakuinNarrowDownConditions(context).forEach { narrowDownCondition ->
            narrowDownCondition.childs.forEach {
                savedFilterType[it.index] = it.filterType
            }
        }
        conditionList.forEach { narrowDownCondition ->
            narrowDownCondition.childs.forEach {
                // A child whose index has no saved filter gets one that returns the targets
                // unchanged, whatever its selection state.
                it.filterType = savedFilterType[it.index] ?: { targets, _, _, _ -> targets }
            }
        }

    }

}
