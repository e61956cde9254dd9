/*
 * Shows one tab page of a video list in a RecyclerView, fed from an activity-scoped view model
 * that sibling pages share. The page index from the fragment arguments selects both this page's
 * item list and the movie group that cancel and remove actions look up. Tapping a row posts
 * OpenVideo to the default EventBus, and the download button opens a settings bottom sheet. Cancel
 * and remove ask for confirmation in a dialog, then clear cached files through MovieContentHelper.
 * The first non-empty list fills the adapter, and later lists only replace rows that changed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoListPageBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import org.greenrobot.eventbus.EventBus

class VideoListPageFragment : Fragment() {

    companion object {
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"

        /**
         * The page index is kept in the arguments Bundle so it survives fragment recreation;
         * onViewCreated returns early without it.
         */
        fun newInstance(pageIndex: Int): VideoListPageFragment {
            val fragment = VideoListPageFragment()
            val args = Bundle()
            args.putInt(ARG_PAGE_INDEX, pageIndex)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * The binding is inflated once and its root is used directly as the list, so the layout's root
     * must be the RecyclerView that receives the adapter.
     */
    val binding by lazy { FragmentVideoListPageBinding.inflate(layoutInflater) }
    internal val vm by activityViewModels<StudyTopVideoViewModel>()
    private val adapter by lazy { VideoListAdapter() }
    /**
     * It is tied to viewLifecycleOwner, so the first access must come after the view exists; the
     * shown code touches it only in the dialog callbacks.
     */
    internal val movieContentHelper by lazy {
        MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            viewLifecycleOwner
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageIndex = arguments?.getInt(ARG_PAGE_INDEX) ?: return
        binding.root.let {
            it.adapter = adapter
            // Because the lazily created view can pass through onViewCreated again, this guard
            // stops a second divider from stacking on the first.
            if (it.itemDecorationCount == 0) it.addItemDecoration(MiddleDividerItemDecoration(requireContext()))
            // A zero change duration makes updateItem refreshes swap in place instead of
            // cross-fading.
            it.itemAnimator?.changeDuration = 0L
        }
        adapter.listener = object : VideoListAdapter.Listener {
            override fun onClickItem(position: Int, item: VideoListAdapter.ItemData) {
                EventBus.getDefault().post(Event.OpenVideo(pageIndex, position))
            }

            override fun onClickDownload(position: Int, item: VideoListAdapter.ItemData) {
                VideoDownloadSettingSheetFragment.newInstance(item.id)
                    .showAsBottomSheet(childFragmentManager, this@VideoListPageFragment)
            }

            override fun onClickCancelDownload(position: Int, item: VideoListAdapter.ItemData) {
                context?.run {
                    val list = vm.movieTabGroupList.value?.getOrNull(pageIndex) ?: return
                    // The movie at that position must still carry the row's id; if the group list
                    // has shifted, no dialog is shown, so the wrong files are never cleared.
                    val info = list.movie_list?.getOrNull(position).takeIf {
                        it?.unique_key == item.id
                    } ?: return
                    AlertDialog.Builder(this)
                        .setTitle("ダウンロードを中止します。")
                        .setMessage("よろしいですか？")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            movieContentHelper.removeCache(item.id, info.download_list.map { it.uri })
                        }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .show()
                }
            }

            override fun onClickRemoveCache(position: Int, item: VideoListAdapter.ItemData) {
                context?.run {
                    val list = vm.movieTabGroupList.value?.getOrNull(pageIndex) ?: return
                    // The same position and id check as for cancel, so removal only targets the
                    // movie the row displays.
                    val info = list.movie_list?.getOrNull(position).takeIf {
                        it?.unique_key == item.id
                    } ?: return
                    AlertDialog.Builder(this)
                        .setTitle("ダウンロードを削除します。")
                        .setMessage("よろしいですか？")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            movieContentHelper.removeCache(
                                info.unique_key,
                                info.download_list.map { it.uri })
                        }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .show()
                }
            }
        }

        // This picks this page's slice of every emission, and distinctUntilChanged drops emissions
        // equal to the previous slice.
        vm.movieItemList.map {
            it.getOrNull(pageIndex).orEmpty()
        }.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Empty lists are ignored, so the adapter keeps its old rows when the page's list
            // becomes empty.
            if (!it.isEmpty()) {
                val oldList = adapter.itemList.toList()
                if (oldList.isEmpty()) {
                    adapter.setItemList(it)
                } else {
                    // Update only the items whose content changed for the same id
                    it.forEach { item ->
                        val index = oldList.indexOfFirst { it.id == item.id && it != item }
                        if (index >= 0) adapter.updateItem(index, item)
                    }
                }
            }
        }
        adapter.startUpdating()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Only OpenVideo is posted from this fragment.
     */
    class Event {
        data class OpenVideo(val pageIndex: Int, val movieIndex: Int)
        data class DownloadVideo(val movieInfo: MovieInfo)
        data class RemoveMovieCache(val movieInfo: MovieInfo)
    }

}
