/*
 * Callback that asks the correction fragment to check the OCR camera permission when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal class OcrPermissionCheck(
    private val fragment: FreeWritingCorrectionFragment
) : () -> Unit {
    override fun invoke() { fragment.checkOcrCameraPermission() }
}
