/*
 * Creates a new FeatureVideoPagerAdapter on each invocation, so every caller gets its own adapter.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.FeatureVideoPagerAdapter

@JvmField
internal val FeatureVideoPagerAdapterFactory = { FeatureVideoPagerAdapter() }
