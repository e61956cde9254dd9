/*
 * Connects the download bottom sheet to the fragment. Confirming asks the presenter to download
 * the content list fixed at construction, and dismissing does nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.DownloadBottomSheetDialog

class DownloadSelectListener(
    private val fragment: StudyTopFlatListFragment,
    private val contentList: List<ContentsStatusViewModel>
) : DownloadBottomSheetDialog.DownloadSelectPopupFragmentInteractionListener {
    override fun onClickStartDownload() {
        fragment.presenter.startDownload(contentList)
    }

    override fun onDismissDownloadSelect() {
    }
}
