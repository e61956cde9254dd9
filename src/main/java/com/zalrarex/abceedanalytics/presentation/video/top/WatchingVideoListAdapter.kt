/*
 * Shows watching videos in a RecyclerView, one row per WatchingVideo with a thumbnail, an optional
 * TED logo and a progress bar of how far it was played. setData replaces the list and lets a
 * computed diff animate the changes. Taps on a row or on its play button are forwarded to the
 * listener with that row's video.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemVideoWatchingHorizontalListBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.WatchingVideo
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.squareup.picasso.Picasso

class WatchingVideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val videoList: MutableList<WatchingVideo> = mutableListOf()

    var listener: Listener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemVideoWatchingHorizontalListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemWatchingVideoViewHolder(binding)
    }

    /**
     * Both click handlers are set again on every bind, so a recycled holder always reports the
     * video currently at its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = videoList[position]
        if (holder is ItemWatchingVideoViewHolder) {
            holder.bind(video)
            holder.itemView.setOnClickListener {
                listener?.onClickItem(video)
            }
            holder.binding.videoPlayBtn.setThrottledOnClickListener {
                listener?.onClickPlay(video)
            }
        }
    }

    override fun getItemCount(): Int = videoList.size

    /**
     * The diff is requested before the list is cleared, while this.videoList still holds the old
     * items; rows count as the same item when their id_book values are equal.
     */
    fun setData(videoList: List<WatchingVideo>) {
        val diffResult = RecyclerViewUtils.makeDiffResult(
            oldItemList = this.videoList,
            newItemList = videoList,
            comparator = { oldItem, newItem ->
                oldItem.id_book == newItem.id_book
            },
        )
        this.videoList.clear()
        this.videoList.addAll(videoList)
        diffResult.dispatchUpdatesTo(this)
    }

    class ItemWatchingVideoViewHolder(val binding: ItemVideoWatchingHorizontalListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: WatchingVideo) {
            Picasso.get()
                .load(video.thumbnail_url)
                .into(binding.videoImg)

            val visibility = if (video.video_type == VideoType.TedTalk) View.VISIBLE else View.GONE
            binding.videoTedLogo.visibility = visibility

            // For example, a playback_time of 600 and a last_position of 150 fill a quarter of the
            // bar; last_position is converted with toInt before it is set.
            binding.videoProgressBar.max = video.playback_time
            binding.videoProgressBar.progress = video.last_position.toInt()
        }
    }

    interface Listener {
        fun onClickItem(video: WatchingVideo)
        fun onClickPlay(video: WatchingVideo)
    }
}
