/*
 * Builds a separate GenreListAdapter each time the lambda is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

@JvmField
internal val GenreListAdapterFactory = { GenreListAdapter() }
