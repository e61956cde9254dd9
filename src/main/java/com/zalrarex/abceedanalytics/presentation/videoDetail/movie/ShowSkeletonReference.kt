/*
 * Callback that calls showSkeleton() on its receiver, cast to MovieDetailFragment when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.Lambda

internal class ShowSkeletonReference(receiver: Any) : Lambda<Unit>(0), Function0<Unit> {
    private val receiver: Any = receiver

    override fun invoke() {
        (receiver as MovieDetailFragment).showSkeleton()
    }
}
