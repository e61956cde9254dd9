/*
 * OCR job states; Moshi maps each lowercase JSON string to its constant, e.g. "failed" to FAILED.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.tools

import com.squareup.moshi.Json

enum class OcrStatus {
    @Json(name = "waiting")
    WAITING,

    @Json(name = "processing")
    PROCESSING,

    @Json(name = "failed")
    FAILED,

    @Json(name = "success")
    SUCCESS,
}
