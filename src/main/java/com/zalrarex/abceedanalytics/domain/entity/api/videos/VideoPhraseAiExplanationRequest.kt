/*
 * Holds one text value, which is the only field of a phrase explanation request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseAiExplanationRequest(
 val text: String
)
