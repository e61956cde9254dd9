/*
 * Routes flat-list adapter events to the fragment, its presenter and its movie helper. Status
 * changes find the content in the view model's current list and are ignored when the screen was
 * opened from a task. Turning downloads on downloads every item and also starts a movie download
 * for each simple-movie item. Turning them off asks before deleting downloads and movie caches.
 * Cancelling a download and removing a cache each ask for confirmation first.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

class StudyTopFlatListListener(
    private val fragment: StudyTopFlatListFragment,
    private val isFromTask: Boolean,
    private val idBook: String,
    private val itemDataList: List<StudyTopFlatListItemData>
) : FlatListAdapter.Listener {
    override fun onClickContent(contentUniqueId: String) {
        fragment.onClickContent(contentUniqueId)
    }

    override fun onChangeAcquiredStatus(
        contentUniqueId: String,
        status: AcquiredStatusType
    ) {
        // Acquired-status changes are dropped when the screen was opened from a task.
        if (isFromTask) return

        // Returns without updating if the list is not loaded or no content has this unique id.
        val content = fragment.studyTopVm.contentList.value
            ?.find { it.uniqueId == contentUniqueId }
            ?: return

        // The current task value, which may be null, is passed along with the status change.
        val task = fragment.studyTopVm.task.value
        fragment.presenter.updateContentsStatus(
            idBook,
            content,
            status,
            task
        )
    }


    override fun onChangeDownloaded(isDownloaded: Boolean) {
        if (isDownloaded) {
            // The presenter receives every content. Simple-movie items are also handed to the
            // movie helper below.
            fragment.presenter.startDownload(itemDataList.map { it.content })
            itemDataList.filter { it.content.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }.forEach {
                // Items with no download entry or no URI are skipped. return@forEach only ends
                // this iteration.
                val videoUri = it.content.detail.download_list?.firstOrNull()?.uri ?: return@forEach
                fragment.movieContentHelper.startDownload(
                    it.content.uniqueId,
                    videoUri
                )
            }
        } else {
            // With no attached context no dialog can be built, so the request is dropped.
            val context = fragment.context ?: return
            AlertDialog.Builder(context)
                .setMessage(R.string.dlg_msg_confirm_delete_downloaded)
                .setCancelable(true)
                .setPositiveButton(R.string.dlg_btn_common_ok) { dialog, _ ->
                    fragment.presenter.deleteDownloaded()
                    // After the presenter deletes downloads, movie caches are removed only for
                    // simple-movie items.
                    itemDataList.filter { it.content.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }.forEach {
                        fragment.movieContentHelper.removeCache(it.content.uniqueId)
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.dlg_btn_common_no) { _, _ ->
                    fragment.adapter.downloadCompleted = true
                }
                .setOnCancelListener {
                    // Cancelling by back press or an outside touch sets downloadCompleted to true,
                    // the same as pressing No.
                    fragment.adapter.downloadCompleted = true
                }
                .show()
        }
    }

    /**
     * The settings sheet is built from the id alone and shown through the fragment's child
     * fragment manager.
     */
    override fun onClickDownload(id: String, uri: Uri) {
        VideoDownloadSettingSheetFragment.newInstance(id)
            .showAsBottomSheet(fragment.childFragmentManager, fragment)
    }

    /**
     * Asks for confirmation before cancelling the movie download for this id. Pressing No does
     * nothing.
     */
    override fun onClickCancelDownload(id: String) {
        val context = fragment.context ?: return

        AlertDialog.Builder(context)
            .setTitle(R.string.popup_title_notice)
            .setMessage(R.string.dlg_msg_confirm_delete_cache)
            .setPositiveButton(R.string.dlg_btn_common_ok) { _, _ ->
                fragment.movieContentHelper.cancelDownload(id)
            }
            .setNegativeButton(R.string.dlg_btn_common_no) { _, _ -> }
            .show()
    }

    /**
     * Uses the same confirmation flow as cancelling, but removes the cached movie for this id.
     */
    override fun onClickRemoveCache(id: String) {
        val context = fragment.context ?: return

        AlertDialog.Builder(context)
            .setTitle(R.string.popup_title_notice)
            .setMessage(R.string.dlg_msg_confirm_delete_cache)
            .setPositiveButton(R.string.dlg_btn_common_ok) { _, _ ->
                fragment.movieContentHelper.removeCache(id)
            }
            .setNegativeButton(R.string.dlg_btn_common_no) { _, _ -> }
            .show()
    }
}
