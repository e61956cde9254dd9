/*
 * Zero-argument function that hides the drama detail fragment's skeleton.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.Lambda

private class LoadErrorHideSkeletonRef(
    dramaDetailFragment: DramaDetailFragment
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Stored as Any and cast back to the fragment each time invoke runs.
     */
    private val receiver: Any = dramaDetailFragment

    override fun invoke() {
        (this.receiver as DramaDetailFragment).hideSkeleton()
    }
}
