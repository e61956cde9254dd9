package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to reloadDetail; holds the fragment as receiver while this lives.
 */
private class LoadErrorReloadDetailRef(
    dramaDetailFragment: DramaDetailFragment
) : FunctionReferenceImpl(
    0,
    dramaDetailFragment,
    DramaDetailFragment::class.java,
    "reloadDetail",
    "reloadDetail()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DramaDetailFragment).reloadDetail()
    }
}
