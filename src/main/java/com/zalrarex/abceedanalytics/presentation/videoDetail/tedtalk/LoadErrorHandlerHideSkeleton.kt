package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference that calls hideSkeleton on the fragment given at construction.
 */
internal class LoadErrorHandlerHideSkeleton(
    fragment: TedTalkDetailFragment,
) : FunctionReference(0, fragment, TedTalkDetailFragment::class.java, "hideSkeleton", "hideSkeleton()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as TedTalkDetailFragment).hideSkeleton()
    }
}
