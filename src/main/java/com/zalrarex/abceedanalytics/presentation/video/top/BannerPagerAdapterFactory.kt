/*
 * Builds a new BannerPagerAdapter on every call rather than sharing one instance.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.BannerPagerAdapter

@JvmField
internal val BannerPagerAdapterFactory = { BannerPagerAdapter() }
