package com.zalrarex.abceedanalytics.presentation.common.download

/**
 * File-private, so changing this value affects only code in this file.
 */
private const val MAX_PLACE_FAILED_LOG_ENTRIES = 5
