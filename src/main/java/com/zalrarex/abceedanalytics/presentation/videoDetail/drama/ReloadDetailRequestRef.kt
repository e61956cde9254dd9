package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument reference; invoke forwards the id string to requestDramaDetail on the
 * fragment.
 */
private class ReloadDetailRequestRef(
    dramaDetailFragment: DramaDetailFragment
) : FunctionReferenceImpl(
    1,
    dramaDetailFragment,
    DramaDetailFragment::class.java,
    "requestDramaDetail",
    "requestDramaDetail(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(p0: String) {
        (this.receiver as DramaDetailFragment).requestDramaDetail(p0)
    }
}
