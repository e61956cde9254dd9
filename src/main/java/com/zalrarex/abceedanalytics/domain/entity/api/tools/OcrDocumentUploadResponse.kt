/*
 * Upload reply carrying only the integer document_id given to the uploaded document.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.tools

data class OcrDocumentUploadResponse(
    val document_id: Int,
)
