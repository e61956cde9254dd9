/*
 * A single shared callback that does nothing and returns Unit when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal object OcrCameraNoOpAction : () -> Unit {
    override operator fun invoke() = Unit
}
