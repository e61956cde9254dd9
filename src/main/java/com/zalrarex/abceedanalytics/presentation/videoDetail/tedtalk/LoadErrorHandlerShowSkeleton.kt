package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference that calls showSkeleton on the fragment given at construction.
 */
internal class LoadErrorHandlerShowSkeleton(
    fragment: TedTalkDetailFragment,
) : FunctionReference(0, fragment, TedTalkDetailFragment::class.java, "showSkeleton", "showSkeleton()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as TedTalkDetailFragment).showSkeleton()
    }
}
