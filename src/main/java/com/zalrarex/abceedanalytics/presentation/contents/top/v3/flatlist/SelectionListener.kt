/*
 * Handles a pick in the simple selection sheet. It finds the matching item in the flat list, jumps
 * the study list to that item's adapter position, then closes the dialog.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import android.app.Dialog
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog

internal class SelectionListener(
    private val selectionList: List<StudyTopFlatListFragment.SelectionData>,
    private val fragment: StudyTopFlatListFragment,
    private val itemList: List<StudyTopFlatListItemData>
) : SimpleSelectionBottomSheetDialog.Listener {
    override fun onClickItem(position: Int, text: String, dialog: Dialog) {
        // The sheet position indexes selectionList directly, so the rows must be in the same order
        // as this list.
        val selected = selectionList[position]
        val indexOfContent = with(fragment) {
            itemList.indexOfContent(
                selected.idTest,
                selected.solveType,
                selected.numPart
            )
        }
        // The adapter converts the item index into the adapter position that the list panel jumps
        // to.
        val itemPosition =
            fragment.adapter.itemIndexToPosition(indexOfContent)
        with(fragment) { binding.contentsStudyTopStudyListPnl.jumpToPosition(itemPosition) }

        dialog.dismiss()
    }
}
