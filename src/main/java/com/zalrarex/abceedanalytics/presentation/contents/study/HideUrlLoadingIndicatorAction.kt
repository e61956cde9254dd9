package com.zalrarex.abceedanalytics.presentation.contents.study

/**
 * 추천 콘텐츠 URL 조회 완료 후 로딩 인디케이터를 해제합니다.
 * ([StudyContentsBaseActivity.recommendedNextResourceGate] 의 일부)
 */
internal class HideUrlLoadingIndicatorAction(
    private val activity: StudyContentsBaseActivity,
) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.urlLoadingIndicator?.dismiss()
        }
        // Cleared even when dismiss is skipped, so no reference to the old indicator outlives this
        // call.
        activity.urlLoadingIndicator = null
    }
}
