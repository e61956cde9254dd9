package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showSkeleton; holds the fragment as receiver while this lives.
 */
private class LoadErrorShowSkeletonRef(
    dramaDetailFragment: DramaDetailFragment
) : FunctionReferenceImpl(
    0,
    dramaDetailFragment,
    DramaDetailFragment::class.java,
    "showSkeleton",
    "showSkeleton()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DramaDetailFragment).showSkeleton()
    }
}
