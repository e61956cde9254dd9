/*
 * Shows video search results as a grid using the base adapter's list and flags. Each row is one of
 * three view types: an empty-state message, a placeholder for entries whose isDummy is true, or a
 * video cell. getItemViewType chooses the type from the list and needEmptyMessage,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only video cells and
 * sends clicks to listener. Video cells show a thumbnail, title, duration, a TED logo for TedTalk
 * videos and, when needIndexLbl is set, a 1-based rank.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoSearchGridBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoSearchGridPlaceholderBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoSearchListEmptyBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.squareup.picasso.Picasso

class SearchVideoGridAdapter : SearchVideoAdapter() {

    /**
     * View type ints are the ordinals of this enum: Empty is 0, Placeholder is 1 and Video is 2.
     * getItemViewType and onCreateViewHolder must use this same enum.
     */
    private enum class ItemViewType {
        Empty,
        Placeholder,
        Video,
    }

    interface Listener {
        fun onClickItem(position: Int)
        fun onClickPlay(position: Int)
    }

    /**
     * An empty list gives one row for the empty message once setData has run, and zero rows before
     * that. Otherwise there is one row per video.
     */
    override fun getItemCount(): Int {
        return if (videoList.isEmpty())
            if (this.needEmptyMessage)
                1
            else
                0
        else
            videoList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position inside the list is a placeholder or a video. A position past the end only
        // arises when the list is empty, and then it is the empty row.
        return videoList.getOrNull(position)?.let { video ->
            if (video.isDummy()) ItemViewType.Placeholder.ordinal
            else ItemViewType.Video.ordinal
        } ?: if (this.needEmptyMessage)
            ItemViewType.Empty.ordinal
        else
            super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only list entries held by a video-cell holder are bound. Placeholder and empty rows keep
        // their inflated layout unchanged.
        videoList.getOrNull(position)?.let { video ->
            if (holder is ItemSearchVideoViewHolder) {

                // indexが有効な場合のみ表示する
                if (this.needIndexLbl) {
                    // Ranks start at 1, so position 0 shows "1".
                    holder.bindRank(video, position+1)
                } else {
                    holder.bind(video)
                }

                // The click lambdas capture the position at bind time and send it to listener,
                // which may be null.
                holder.itemView.setOnClickListener {
                    listener?.onClickItem(position)
                }
                holder.binding.videoPlayBtn.setOnClickListener {
                    listener?.onClickPlay(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Any view type other than Placeholder or Empty falls through to the video cell.
            viewType == ItemViewType.Placeholder.ordinal -> {
                val binding = ItemVideoSearchGridPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ItemSearchVideoPlaceholderViewHolder(binding)
            }
            viewType == ItemViewType.Empty.ordinal -> {
                val binding = ItemVideoSearchListEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ItemSearchVideoEmptyViewHolder(binding)
            }
            else ->{
                val binding = ItemVideoSearchGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ItemSearchVideoViewHolder(binding)
            }
        }
    }

    class ItemSearchVideoPlaceholderViewHolder(
        val binding: ItemVideoSearchGridPlaceholderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ItemSearchVideoEmptyViewHolder(
        val binding: ItemVideoSearchListEmptyBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ItemSearchVideoViewHolder(
        val binding: ItemVideoSearchGridBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Loads the thumbnail with Picasso, sized to fit the image view, and fills the text fields
         * from the video.
         */
        fun bind(video: SearchVideo) {
            Picasso.get().load(video.thumbnail_url).fit().into(binding.videoImg)
            binding.videoTitle.text = video.title
            // playback_time is divided by 60 to get whole minutes, then split into hours and
            // minutes. For example, 3725 gives 62 minutes, shown as 1 hour 2 minutes. Leftover
            // seconds are dropped, and a null time becomes 0 and 0.
            val (hour, minute) = video.playback_time?.toInt()?.div(60)?.let { Pair(it / 60, it % 60) } ?: Pair(0, 0)
            // With hours, both hours and minutes are shown. Without hours, only minutes are shown.
            // A time under 60 leaves the text empty.
            binding.videoDuration.text = if (hour > 0) {
                binding.root.context.getString(R.string.search_video_list_playback_time, hour, minute)
            } else if (minute > 0) {
                binding.root.context.getString(R.string.search_video_list_playback_time_min, minute)
            } else ""
            // The TED logo is shown only for TedTalk videos.
            binding.videoTedLogo.visibility = if (video.video_type != VideoType.TedTalk) View.GONE else View.VISIBLE
        }

        /**
         * Fills the same fields as bind, then shows the rank label with the given index.
         */
        fun bindRank(video: SearchVideo, index: Int) {
            Picasso.get().load(video.thumbnail_url).fit().into(binding.videoImg)
            binding.videoTitle.text = video.title
            val (hour, minute) = video.playback_time?.toInt()?.div(60)?.let { Pair(it / 60, it % 60) } ?: Pair(0, 0)
            binding.videoDuration.text = if (hour > 0) {
                binding.root.context.getString(R.string.search_video_list_playback_time, hour, minute)
            } else if (minute > 0) {
                binding.root.context.getString(R.string.search_video_list_playback_time_min, minute)
            } else ""
            binding.videoTedLogo.visibility = if (video.video_type != VideoType.TedTalk) View.GONE else View.VISIBLE
            binding.videoSearchRankLbl.visibility = View.VISIBLE
            binding.videoSearchRankLbl.text = index.toString()
        }
    }
}
