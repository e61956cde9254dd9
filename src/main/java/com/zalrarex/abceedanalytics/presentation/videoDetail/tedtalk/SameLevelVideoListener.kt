/*
 * Click listener for the related video list. Tapping an item opens a new TED talk detail screen
 * for that video's id_book, tagged as coming from a related video.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import android.content.Context
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.VideoListRecyclerViewAdapter

class SameLevelVideoListener(private val fragment: TedTalkDetailFragment) : VideoListRecyclerViewAdapter.Listener {
    override fun onClickItem(video: RelatedVideo) {
        // A detached fragment has no context, so the click is ignored instead of throwing.
        val context: Context = fragment.context ?: return
        val intent = VideoDetailActivity.createTedTalkDetailIntent(
            context,
            video.id_book,
            VideoDetailActionType.FromRelatedVideo
        )
        fragment.startActivity(intent)
    }
}
