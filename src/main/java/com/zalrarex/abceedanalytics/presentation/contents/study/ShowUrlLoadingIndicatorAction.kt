package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.utils.PopupUtils

/**
 * 추천 콘텐츠 URL 조회 중 로딩 인디케이터를 화면 중앙에 띄웁니다.
 * ([StudyContentsBaseActivity.recommendedNextResourceGate] 의 일부)
 */
internal class ShowUrlLoadingIndicatorAction(
    private val activity: StudyContentsBaseActivity,
) : () -> Unit {
    override fun invoke() {
        // A popup is not shown on a finishing or destroyed activity; the indicator field is then
        // left untouched.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.urlLoadingIndicator = PopupUtils.showCenterLoadingIndicator(activity)
        }
    }
}
