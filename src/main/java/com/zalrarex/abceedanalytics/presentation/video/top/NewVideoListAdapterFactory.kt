/*
 * Every invocation constructs its own VideoListRecyclerViewAdapter instance; nothing is cached
 * between calls.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.VideoListRecyclerViewAdapter

@JvmField
internal val NewVideoListAdapterFactory = { VideoListRecyclerViewAdapter() }
