/*
 * One-argument function that passes a drama id string to the fragment's requestDramaDetail.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.Lambda

private class DramaDetailIdRequestRef(
    dramaDetailFragment: DramaDetailFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Held as Any and cast back on each call; the constructor accepts only a DramaDetailFragment,
     * so the cast matches.
     */
    private val receiver: Any = dramaDetailFragment

    override fun invoke(p0: String) {
        (this.receiver as DramaDetailFragment).requestDramaDetail(p0)
    }
}
