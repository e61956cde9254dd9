/*
 * Wraps one FeatureDirectPlay so it is handed out once: the first consume() returns it, every
 * later call returns null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

class FeatureDirectPlayEvent(
    private val content: FeatureDirectPlay
) {

    private var consumed = false

    fun consume(): FeatureDirectPlay? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
