/*
 * Wraps the activity in a one-argument function: each invocation hands the given factory straight
 * to the activity's publishRecommendCandidate, with no checks or changes.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory

/**
 * 콘텐츠 추천 후보를 activity 에 퍼블리시합니다.
 * ([StudyContentsBaseActivity.recommendedNextResourceGate] 의 일부)
 */
internal class PublishRecommendCandidateAction(
    private val activity: StudyContentsBaseActivity,
) : (StudyContentsFactory) -> Unit {
    override fun invoke(factory: StudyContentsFactory) {
        activity.publishRecommendCandidate(factory)
    }
}
