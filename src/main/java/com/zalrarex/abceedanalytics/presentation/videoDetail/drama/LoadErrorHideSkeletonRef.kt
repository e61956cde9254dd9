package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to hideSkeleton; holds the fragment as receiver while this lives.
 */
private class LoadErrorHideSkeletonRef(
    dramaDetailFragment: DramaDetailFragment
) : FunctionReferenceImpl(
    0,
    dramaDetailFragment,
    DramaDetailFragment::class.java,
    "hideSkeleton",
    "hideSkeleton()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DramaDetailFragment).hideSkeleton()
    }
}
