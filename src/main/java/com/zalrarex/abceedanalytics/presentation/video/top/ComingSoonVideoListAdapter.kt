/*
 * Shows coming-soon videos as a horizontal row of thumbnails and reports taps on them to an
 * optional listener. The host passes a whole list to setData, which diffs it against the held copy
 * by thumbnail_url, replaces that copy and dispatches the changes. RecyclerView then creates the
 * single holder type and binds each position from the held list, loading its thumbnail with
 * Picasso.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemVideoHorizontalListBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.ComingSoonVideo
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.squareup.picasso.Picasso

class ComingSoonVideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onClickItem(video: ComingSoonVideo)
    }

    /**
     * This is read when a row is tapped, not when it is bound, so setting or clearing it later
     * also affects rows already on screen; while it is null, taps do nothing.
     */
    var listener: Listener? = null
    private val videoList = mutableListOf<ComingSoonVideo>()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemVideoImageViewHolder(
            ItemVideoHorizontalListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val video = videoList[position]
        if (holder is ItemVideoImageViewHolder) {
            holder.bind(video)
            holder.itemView.setOnClickListener { listener?.onClickItem(video) }
        }
    }

    fun setData(videoList: List<ComingSoonVideo>) {
        // The diff has to be built before clear(), because this.videoList is the same list that is
        // then refilled, so building it afterward would compare the new items with themselves.
        val result = RecyclerViewUtils.makeDiffResult(
            this.videoList,
            videoList
        ) { oldItem, newItem ->
            oldItem.thumbnail_url == newItem.thumbnail_url
        }
        this.videoList.clear()
        this.videoList.addAll(videoList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * View holder for a video list item.
     * @property binding [ItemVideoHorizontalListBinding]
     * @see RecyclerView.ViewHolder
     */
    class ItemVideoImageViewHolder(
        val binding: ItemVideoHorizontalListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: ComingSoonVideo) {
            // Load the video image
            Picasso
                .get()
                .load(video.thumbnail_url)
                .into(binding.videoImg)
        }
    }
}
