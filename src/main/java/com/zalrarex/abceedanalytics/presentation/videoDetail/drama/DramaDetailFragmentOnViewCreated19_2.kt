/*
 * A zero-argument callback. Invoking it has no effect and returns Unit.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

private object DramaDetailFragmentOnViewCreated19_2 : Function0<Unit> {
    override fun invoke() {
    }
}
