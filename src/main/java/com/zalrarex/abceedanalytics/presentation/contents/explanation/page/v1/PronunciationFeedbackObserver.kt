/*
 * Picks this item's entry from a feedback map keyed by unique id and hands it to the fragment
 * along with a retry action.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback

internal class PronunciationFeedbackObserver(
    private val uniqueId: String,
    private val fragment: ContentsExplanationPageFragment,
) : Function1<Map<String, PronunciationFeedback>, Unit> {
    override fun invoke(value: Map<String, PronunciationFeedback>) {
        // A missing key yields null, which is still passed on.
        val feedback = value[uniqueId]
        fragment.updatePronunciationFeedback(feedback, RetryPronunciationFeedbackAction(fragment))
    }
}
