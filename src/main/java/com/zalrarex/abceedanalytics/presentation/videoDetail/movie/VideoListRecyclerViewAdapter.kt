/*
 * Shows related videos in a RecyclerView as cover images, with a logo on TED talks, and reports
 * taps to an optional listener. setData replaces the backing list and dispatches a diff against
 * the previous contents, so only changed rows are updated. onBindViewHolder then reads the same
 * list by position. Every row uses the one view holder type, whatever viewType is passed.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemVideoHorizontalListBinding
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.video.MoviePictureType
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.squareup.picasso.Picasso

class VideoListRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val videoList: MutableList<RelatedVideo> = mutableListOf()
    var listener: Listener? = null

    class ItemVideoImageViewHolder(val binding: ItemVideoHorizontalListBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(video: RelatedVideo) {
            Picasso.get().load(MoviePictureType.Cover.getMoviePictureReSizeURL(binding.root.context, video.image_url))
                .fit()
                .centerCrop()
                .into(binding.videoImg)
            // The logo is set to GONE for non-TED items because a recycled holder may still show
            // VISIBLE from an earlier TED row.
            binding.videoTedLogo.visibility = if (video.video_type == VideoType.TedTalk) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = videoList[position]
        when(holder){
            is ItemVideoImageViewHolder -> {
                holder.bind(video)
                // The click handler is replaced on every bind, so a recycled row reports the video
                // now at its position. While listener is null, taps do nothing.
                holder.itemView.setOnClickListener {
                    listener?.onClickItem(video)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoHorizontalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVideoImageViewHolder(binding)
    }

    fun setData(videoList: List<RelatedVideo>) {
        // Items count as the same video when their id_book matches
        val result = RecyclerViewUtils.makeDiffResult(this.videoList, videoList) { oldItem, newItem ->
            oldItem.id_book == newItem.id_book
        }
        // The diff must be computed before the list is cleared, because it compares the old
        // contents with the new ones. Dispatching it afterwards means the adapter already reads
        // the new items when rows rebind.
        this.videoList.clear()
        this.videoList.addAll(videoList)
        result.dispatchUpdatesTo(this)
    }

    interface Listener {
        fun onClickItem(video: RelatedVideo)
    }
}
