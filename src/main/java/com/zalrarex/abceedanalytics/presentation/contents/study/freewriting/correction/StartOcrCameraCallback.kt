/*
 * A camera-start callback that does nothing when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal object StartOcrCameraCallback : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
