/*
 * Shows video genres as a horizontal row of banner images and passes the tapped genre to an
 * optional listener. setData diffs the incoming list against the held one by genre_key, swaps the
 * contents and dispatches the result. Each bound row then loads its banner_url with Picasso.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemVideoGenreListBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.squareup.picasso.Picasso

class GenreListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onClickItem(genre: VideoGenre)
    }

    var listener: Listener? = null
    private val videoList = mutableListOf<VideoGenre>()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemGenreViewHolder(
            ItemVideoGenreListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = videoList[position]
        if (holder is ItemGenreViewHolder) {
            // The click handler is set again on every bind, so a recycled holder reports the genre
            // now at its position and not the one it showed before.
            holder.bind(item)
            holder.itemView.setOnClickListener { listener?.onClickItem(item) }
        }
    }

    fun setData(videoList: List<VideoGenre>) {
        // This is computed from the old contents before clear() empties the shared list. An empty
        // incoming list goes through the same path and leaves the row with no items.
        val result = RecyclerViewUtils.makeDiffResult(
            this.videoList,
            videoList
        ) { oldItem, newItem ->
            oldItem.genre_key == newItem.genre_key
        }
        this.videoList.clear()
        this.videoList.addAll(videoList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * View holder for a genre list item.
     * @property binding [ItemVideoGenreListBinding]
     * @see RecyclerView.ViewHolder
     */
    class ItemGenreViewHolder(
        val binding: ItemVideoGenreListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoGenre) {
            // Load the genre banner image
            Picasso
                .get()
                .load(item.banner_url)
                .into(binding.videoImg)
        }
    }
}
