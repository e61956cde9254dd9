/*
 * Callback that calls showSkeleton on the captured TedTalkDetailFragment; the fragment is stored
 * as Any and cast back on each call.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerShowSkeleton(
    fragment: TedTalkDetailFragment,
) : Lambda<Unit>(0),
    () -> Unit {
    private val receiver: Any = fragment

    override fun invoke() {
        (receiver as TedTalkDetailFragment).showSkeleton()
    }
}
