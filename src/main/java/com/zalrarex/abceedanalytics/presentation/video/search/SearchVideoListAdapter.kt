/*
 * Feeds a RecyclerView with video search results using three row kinds: a full video row, a
 * placeholder row for dummy entries and a single empty-message row. getItemCount and
 * getItemViewType both read videoList and needEmptyMessage from the SearchVideoAdapter parent, so
 * the empty row exists only when the list is empty and that flag is set. onCreateViewHolder
 * inflates the binding for the view type, and onBindViewHolder fills only real video rows,
 * choosing a ranked or plain layout from needIndexLbl and reporting taps to the parent's listener
 * by position.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemVideoSearchListBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoSearchListEmptyBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoSearchListPlaceholderBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.video.MoviePictureType
import com.squareup.picasso.Picasso

class SearchVideoListAdapter : SearchVideoAdapter() {

    /**
     * An empty list gives one row (the empty message) when needEmptyMessage is set and zero rows
     * otherwise; a non-empty list gives one row per entry, with placeholders counted like any
     * other entry.
     */
    override fun getItemCount(): Int {
        if (videoList.isEmpty()) {
            if (needEmptyMessage) {
                return 1
            }

        } else {
            return videoList.size
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull sends a position past the list, such as 0 for the lone empty row, into the
        // null branch instead of throwing.
        return when (val video = videoList.getOrNull(position)) {
            null -> {
                if (needEmptyMessage){
                    ItemViewType.Empty.ordinal
                }else{
                    super.getItemViewType(position)
                }
            }
            else -> {
                // Entries that isDummy flags are drawn as placeholders; the presenter posts three
                // of them while a search is loading.
                if (video.isDummy()) {
                    ItemViewType.Placeholder.ordinal
                } else {
                    ItemViewType.Video.ordinal
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder and empty holders stay as inflated, because binding happens only when a
        // video exists at the position and the holder is the video row type.
        videoList.getOrNull(position)?.let { video ->
            (holder as? ItemSearchVideoViewHolder)?.let {
                if (needIndexLbl){

                    // Ranks are one-based, so position 0 shows 1.
                    it.bindRank(video, position + 1)
                }else{
                    it.bind(video)
                }

                // The listeners capture the position at bind time and report that position rather
                // than the video, so the receiver has to look the item up in the same list.
                it.itemView.setOnClickListener { listener?.onClickItem(position) }
                it.binding.videoPlayBtn.setOnClickListener { listener?.onClickPlay(position) }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than Placeholder or Empty, including whatever the parent's
        // getItemViewType returns, gets the full video row.
        return when (viewType) {
            ItemViewType.Placeholder.ordinal -> {
                val binding = ItemVideoSearchListPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemSearchVideoPlaceholderViewHolder(binding)
            }
            ItemViewType.Empty.ordinal -> {
                val binding = ItemVideoSearchListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemSearchVideoEmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemVideoSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemSearchVideoViewHolder(binding)
            }
        }
    }

    class ItemSearchVideoEmptyViewHolder(val binding: ItemVideoSearchListEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    class ItemSearchVideoPlaceholderViewHolder(val binding: ItemVideoSearchListPlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    class ItemSearchVideoViewHolder(val binding: ItemVideoSearchListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: SearchVideo) {
            Picasso.get()
                    .load(MoviePictureType.Thumbnail.getMoviePictureReSizeURL(binding.root.context, video.thumbnail_url))
                    .fit()
                    .into(binding.videoImg)

            binding.videoTedLogo.isVisible = (video.video_type == VideoType.TedTalk)

            binding.videoSearchTitle.text = video.title

            // Playback time is in seconds; split it into hours and remaining minutes
            val playback = video.playback_time?.toInt()?.let { playback ->
                val min = playback / 60
                val hour = min / 60
                // sec holds the minutes left after whole hours: 5400 seconds gives min 90, hour 1
                // and sec 30, shown as 1時間30分.
                val sec = min % 60
                Pair(hour, sec)
            } ?: Pair(0, 0)

            val hour = playback.first
            val min = playback.second

            binding.videoSearchPublishedDate.text =
                if (hour > 0) {
                    "${hour}時間${min}分"
                } else {
                    // A duration under one minute and a null playback_time both reach 0 minutes
                    // here and show an empty label.
                    if (min > 0) {
                        "${min}分"
                    } else {
                        ""
                    }
                }

        }
        /**
         * Works like bind but also shows the rank label with the given index; the duration is
         * computed the same way, so 600 seconds gives 0 hours and 10 minutes, shown as 10分.
         */
        fun bindRank(video: SearchVideo, index: Int) {
            Picasso.get()
                .load(MoviePictureType.Thumbnail.getMoviePictureReSizeURL(binding.root.context, video.thumbnail_url))
                .fit()
                .into(binding.videoImg)

            binding.videoTedLogo.isVisible = video.video_type == VideoType.TedTalk
            binding.videoSearchRankLbl.isVisible = true
            binding.videoSearchRankLbl.text = index.toString()
            binding.videoSearchTitle.text = video.title

            val playback = video.playback_time?.toInt()?.let { playback ->
                val min = (playback / 60)
                val hour = min / 60
                val sec = min % 60
                Pair(hour, sec)
            } ?: Pair(0, 0)
            val hour = playback.first
            val min = playback.second

            binding.videoSearchPublishedDate.text =
                when {
                    hour > 0 -> {
                        "${hour}時間${min}分"
                    }
                    min > 0 -> {
                        "${min}分"
                    }
                    else -> {
                        ""
                    }
                }

        }
    }
}
