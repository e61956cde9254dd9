/*
 * Zero-argument function that closes the fragment's host activity.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.Lambda

internal class LoadErrorFinishActivityLambda(
    private val fragment: DramaDetailFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Does nothing when the fragment currently has no activity.
        this.fragment.activity?.finish()
    }
}
