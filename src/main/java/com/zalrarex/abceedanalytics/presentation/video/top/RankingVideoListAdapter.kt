/*
 * Shows a ranked horizontal row of videos, with a numbered badge on the first ten and vertical
 * artwork sized through MoviePictureType. setData diffs by id_book, replaces the held list,
 * dispatches the diff and then rebinds every row, because a row's badge comes from its position
 * and not from the video. Taps pass the video at that position to an optional listener.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoRankingHorizontalListBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import com.zalrarex.abceedanalytics.presentation.video.MoviePictureType
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.squareup.picasso.Picasso

class RankingVideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onClickItem(video: VideosTopRelatedVideo)
    }

    var listener: Listener? = null
    private val videoList = mutableListOf<VideosTopRelatedVideo>()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemRankingVideoViewHolder(
            ItemVideoRankingHorizontalListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val video = videoList[position]
        if (holder is ItemRankingVideoViewHolder) {
            // The adapter position is passed as the rank, so the held list must already be in
            // ranking order, with its first element shown as rank one.
            holder.bind(video, position)
            holder.itemView.setOnClickListener { listener?.onClickItem(video) }
        }
    }

    fun setData(videoList: List<VideosTopRelatedVideo>) {
        val result = RecyclerViewUtils.makeDiffResult(
            this.videoList,
            videoList
        ) { oldItem, newItem ->
            oldItem.id_book == newItem.id_book
        }
        this.videoList.clear()
        this.videoList.addAll(videoList)
        // Dispatching first reports the inserts, removals and moves, and the range change after it
        // only asks each remaining row to rebind. With an empty new list the range has size zero.
        result.dispatchUpdatesTo(this)
        // The diff leaves moved and shifted videos unbound, but their ranks follow their new
        // positions, so every row is bound again.
        notifyItemRangeChanged(0, this.videoList.size)
    }

    /**
     * View holder for a ranking list item.
     * @property binding [ItemVideoRankingHorizontalListBinding]
     * @see RecyclerView.ViewHolder
     */
    class ItemRankingVideoViewHolder(
        val binding: ItemVideoRankingHorizontalListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: VideosTopRelatedVideo, position: Int) {
            // Rank badge, shown only for positions that have one
            val imageResId = when (position) {
                0 -> R.drawable.no1
                1 -> R.drawable.no2
                2 -> R.drawable.no3
                3 -> R.drawable.no4
                4 -> R.drawable.no5
                5 -> R.drawable.no6
                6 -> R.drawable.no7
                7 -> R.drawable.no8
                8 -> R.drawable.no9
                9 -> R.drawable.no10
                else -> null
            }
            // Both branches set visibility because a recycled holder may still show the badge from
            // an earlier rank. For example, position 3 shows no4, while position 12 maps to null
            // and is set to GONE, so it hides the badge and takes no space.
            if (imageResId != null) {
                binding.videoRankingImg.visibility = View.VISIBLE
                binding.videoRankingImg.setImageResource(imageResId)
            } else {
                binding.videoRankingImg.visibility = View.GONE
            }
            // Load the video image
            Picasso
                .get()
                .load(
                    MoviePictureType.Vertical.getMoviePictureReSizeURL(
                        binding.root.context,
                        video.vertical_image_url
                    )
                )
                .into(binding.videoImg)
        }
    }
}
