/*
 * OCR result pairing a status with text that is nullable, so callers must null-check it.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.tools

data class OcrDocumentResultResponse(
    val status: OcrStatus,
    val text: String?,
)
