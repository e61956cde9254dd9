/*
 * Constructs a new RankingVideoListAdapter each time it is called.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

@JvmField
internal val RankingVideoListAdapterFactory = { RankingVideoListAdapter() }
