/*
 * Callable that asks the fragment to check camera permission for OCR input.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal class CheckCameraPermissionAction(
    private val fragment: FreeWritingCorrectionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.checkOcrCameraPermission()
    }
}
