package com.zalrarex.abceedanalytics.design.component

/** Shared file/path related constants. */
object FileConstants {
    /** Suffix for temporary JPEG file used during AI correction flow. */
    const val AI_CORRECTION_TMP_SUFFIX_JPG = "_ai_correction_tmp.jpg"

    /** Timestamp pattern used in AI correction file names. */
    const val AI_CORRECTION_TIMESTAMP_PATTERN = "yyyyMMdd_HHmmss"
}
