package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference that calls requestMovieDetail on the fragment captured at construction.
 */
internal class LoadErrorHandlerRequestMovieDetail(
    fragment: TedTalkDetailFragment,
) : FunctionReference(
    0,
    fragment,
    TedTalkDetailFragment::class.java,
    "requestMovieDetail",
    "requestMovieDetail()V",
    0
), () -> Unit {
    override fun invoke() {
        (receiver as TedTalkDetailFragment).requestMovieDetail()
    }
}
