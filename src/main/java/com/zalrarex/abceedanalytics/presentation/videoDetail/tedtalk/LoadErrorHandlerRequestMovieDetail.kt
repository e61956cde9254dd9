/*
 * Callback that calls requestMovieDetail on the captured TedTalkDetailFragment, starting the
 * request again on every invoke.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerRequestMovieDetail(
    fragment: TedTalkDetailFragment,
) : Lambda<Unit>(0), () -> Unit {
    private val receiver: Any = fragment

    override fun invoke() {
        (receiver as TedTalkDetailFragment).requestMovieDetail()
    }
}
