/*
 * Shows one page of a tabbed list of result videos. Each page reads its page index from its
 * arguments, observes the activity-scoped ResultVideoViewModel's nested item list, and shows the
 * inner list at that index. A tap on a row does not call back to a parent; it posts an OpenVideo
 * event carrying the page index and row position on the default EventBus. The binding, whose root
 * is the RecyclerView, is inflated once per fragment and reused across view recreation.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoListPageBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoContentInResultBinding
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.video.VideoListPageFragment
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class ResultVideoListPageFragment : Fragment() {
    companion object {
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"
        /**
         * The page index travels in the arguments bundle; without arguments, onViewCreated sets up
         * nothing.
         */
        fun newInstance(pageIndex: Int) = ResultVideoListPageFragment().apply {
            arguments = bundleOf(ARG_PAGE_INDEX to pageIndex)
        }
    }

    /**
     * Lazy, so every onCreateView returns the same RecyclerView instance, and decorations added
     * earlier are still attached when the view is recreated.
     */
    val binding: FragmentVideoListPageBinding by lazy {
        FragmentVideoListPageBinding.inflate(layoutInflater)
    }
    private val videoVm by activityViewModels<StudyTopVideoViewModel>()
    private val resultVm by activityViewModels<ResultVideoViewModel>()
    /**
     * Lazy, so viewLifecycleOwner is read only on first access, which must happen while the
     * fragment has a view.
     */
    private val movieContentHelper by lazy {
        MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            viewLifecycleOwner
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arg ->
            val pageIndex = arg.getInt(ARG_PAGE_INDEX)
            resultVm.movieItemList.observe(viewLifecycleOwner) {
                // A page index past the outer list's end leaves the current adapter in place; for
                // example, index 2 with two pages returns early.
                val items = it.getOrNull(pageIndex) ?: return@observe
                // Each emission replaces the whole adapter, not just its data.
                val adapter = VideoListAdapter(items).apply {
                    listener = object : VideoListAdapter.Listener {
                        override fun onClickItem(position: Int) {
                            EventBus.getDefault()
                                .post(VideoListPageFragment.Event.OpenVideo(pageIndex, position))
                        }
                    }
                }
                binding.root.adapter = adapter
            }
            // Because the binding is reused, adding the divider on every view creation would stack
            // duplicate dividers.
            if (binding.root.itemDecorationCount == 0) {
                binding.root.addItemDecoration(MiddleDividerItemDecoration(requireContext()))
            }
        }
    }

    class VideoListAdapter(private val videoList: List<ItemData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface Listener {
            fun onClickItem(position: Int)
        }

        data class ItemData(
            val id: String,
            val thumbnailUrl: Uri,
            val title: String,
            val totalSecond: Int,
            val studyCount: Int, // 0のとき未学習
            val isNext: Boolean // 次に受ける動画か
        )

        var listener: Listener? = null

        override fun getItemCount(): Int = videoList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position outside the list binds nothing and sets no click listener.
            val data = videoList.getOrNull(position) ?: return
            if (holder is VideoViewHolder) {
                holder.bind(data)
            }
            // The lambda captures the position at bind time, and that index is what the click
            // reports.
            holder.itemView.setOnClickListener {
                listener?.onClickItem(position)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return VideoViewHolder(
                ItemVideoContentInResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class VideoViewHolder(private val binding: ItemVideoContentInResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ItemData) {
                binding.videoContentTitle.text = item.title
                binding.videoContentStudyCount.text = "学習回数：${item.studyCount}回"
                // For 125 seconds this gives "02:05"; minutes are not wrapped into hours, so 3725
                // seconds shows "62:05".
                val minutes = (item.totalSecond / 60).toString().padStart(2, '0')
                val seconds = (item.totalSecond % 60).toString().padStart(2, '0')
                binding.videoContentTotalTime.text = "$minutes:$seconds"
                Picasso.get().load(item.thumbnailUrl).fit().into(binding.videoContentThumbnail)
                // The status icon appears only after at least one study.
                binding.videoContentStudyStatusIcon.visibility =
                    if (item.studyCount > 0) View.VISIBLE else View.GONE
                // Both branches set the overlay and the background, because recycled holders would
                // otherwise keep the previous row's next-video styling.
                if (item.isNext) {
                    binding.videoContentNextOverlay.visibility = View.VISIBLE
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.grey5)
                    )
                } else {
                    binding.videoContentNextOverlay.visibility = View.GONE
                    binding.root.background = null
                }
            }
        }
    }
}
