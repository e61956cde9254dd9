package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.FunctionReference

/**
 * Zero-argument callback that calls showSkeleton() on the bound MovieDetailFragment receiver.
 */
internal class ShowSkeletonReference(receiver: Any) : FunctionReference(0, receiver, MovieDetailFragment::class.java, "showSkeleton", "showSkeleton()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as MovieDetailFragment).showSkeleton()
    }
}
