/*
 * Builds a new ComingSoonVideoListAdapter on each call, so no instance is shared.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

@JvmField
internal val ComingSoonVideoListAdapterFactory = { ComingSoonVideoListAdapter() }
