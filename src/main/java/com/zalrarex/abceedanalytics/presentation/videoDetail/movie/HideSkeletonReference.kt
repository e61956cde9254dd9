package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.FunctionReference

/**
 * Zero-argument callback that calls hideSkeleton() on the bound MovieDetailFragment receiver.
 */
internal class HideSkeletonReference(receiver: Any) : FunctionReference(0, receiver, MovieDetailFragment::class.java, "hideSkeleton", "hideSkeleton()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as MovieDetailFragment).hideSkeleton()
    }
}
