/*
 * Does nothing when invoked; it is passed to alertMessage when a locked scene needs purchase.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.Lambda

object MovieDetailFragmentOnViewCreated23Action : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {

    }
}
