/*
 * Rebuilds the adapter rows from the item data, with prepared flags and movie download states.
 * When requested, it scrolls once to the latest studied question. It suspends while movie download
 * states are fetched.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import kotlin.jvm.internal.Ref

suspend fun updateFlatListItems(
    fragment: StudyTopFlatListFragment,
    itemDataList: List<StudyTopFlatListItemData>,
    idToPrepared: Map<String, Boolean>,
    isWantScrollToLatestStudied: Ref.BooleanRef,
    latestStudiedQuestionUniqueKey: String?
) {
    // Download states are fetched only when at least one item is a simple movie. Otherwise an
    // empty map is passed.
    val movieIdToDownloadStatus = if (itemDataList.any { it.content.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE })
        fragment.presenter.getMovieDownloadStatus(fragment.movieContentHelper, itemDataList)
    else emptyMap()

    fragment.adapter.setItemList(
        FlatListAdapter.generateItemDataList(
            itemDataList,
            idToPrepared,
            movieIdToDownloadStatus
        )
    )

    if (isWantScrollToLatestStudied.element) {
        // The shared flag is cleared first, so later refreshes do not scroll again.
        isWantScrollToLatestStudied.element = false

        // If no item matches the key, or the key is null, indexOfFirst gives -1, and that value is
        // passed to itemIndexToPosition unchanged.
        val latestStudiedQuestionIdx =
            itemDataList.indexOfFirst { it.content.uniqueId == latestStudiedQuestionUniqueKey }
        val position = fragment.adapter.itemIndexToPosition(latestStudiedQuestionIdx)
        fragment.binding.contentsStudyTopStudyListPnl.scrollToPosition(position)
    }
}
