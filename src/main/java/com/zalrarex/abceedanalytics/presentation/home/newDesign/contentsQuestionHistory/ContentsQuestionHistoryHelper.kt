/*
 * Adds the latest-status row only when an update is requested and no row shares its date.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

internal fun shouldAppendLatestHistory(
    needUpdateHistory: Boolean,
    hasSameCreateAt: Boolean,
): Boolean {
    return needUpdateHistory && !hasSameCreateAt
}
