/*
 * Shows a horizontal row of related videos, each with the videoTedLogo overlay, and reports taps
 * to an optional listener. setData diffs by id_book, swaps the held list and dispatches the
 * changes. Each bound row then loads a cover-sized image URL built by MoviePictureType.Cover.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoTedHorizontalListBinding
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.presentation.video.MoviePictureType
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.squareup.picasso.Picasso

class TedVideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onClickItem(video: RelatedVideo)
    }

    var listener: Listener? = null
    private val videoList = mutableListOf<RelatedVideo>()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemTedVideoViewHolder(
            ItemVideoTedHorizontalListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Indexing the held list directly relies on RecyclerView asking only for positions below
        // getItemCount.
        val video = videoList[position]
        if (holder is ItemTedVideoViewHolder) {
            holder.bind(video)
            holder.itemView.setOnClickListener { listener?.onClickItem(video) }
        }
    }

    fun setData(videoList: List<RelatedVideo>) {
        val result = RecyclerViewUtils.makeDiffResult(
            this.videoList,
            videoList
        ) { oldItem, newItem ->
            oldItem.id_book == newItem.id_book
        }
        this.videoList.clear()
        this.videoList.addAll(videoList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * View holder for a TED video list item.
     * @property binding [ItemVideoTedHorizontalListBinding]
     * @see RecyclerView.ViewHolder
     */
    class ItemTedVideoViewHolder(
        val binding: ItemVideoTedHorizontalListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: RelatedVideo) {
            // Picasso shows movie_placeholder until the image arrives. fit() then scales the image
            // to the bounds of videoImg and centerCrop() fills them, cutting off what overflows.
            // fit() also defers the request until the view has been measured.
            Picasso
                .get()
                .load(
                    MoviePictureType.Cover.getMoviePictureReSizeURL(
                        binding.root.context,
                        video.image_url
                    )
                )
                .placeholder(R.drawable.movie_placeholder)
                .fit()
                .centerCrop()
                .into(binding.videoImg)
            // This is set on every bind whatever the video is, so the logo is visible on every
            // row, including recycled ones.
            binding.videoTedLogo.visibility = View.VISIBLE
        }
    }
}
