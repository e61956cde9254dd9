/*
 * Maps the two feed display layouts to their raw camel-case string codes.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class FeedDisplayType(val rawValue: String) {
    IMAGE_TOP("imageTop"),
    PERSONALIZE_CAMPAIGN("personalizeCampaign");
}
