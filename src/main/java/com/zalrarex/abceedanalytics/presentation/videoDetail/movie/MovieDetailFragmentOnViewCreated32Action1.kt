/*
 * An action that does nothing when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.Lambda

object MovieDetailFragmentOnViewCreated32Action1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {

    }
}
