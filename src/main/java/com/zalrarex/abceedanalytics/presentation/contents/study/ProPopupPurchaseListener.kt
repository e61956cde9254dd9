package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment

/**
 * 프로 팝업에서 구매 성공 시 콜백을 호출하는 리스너
 * ([StudyContentsBaseActivity.showProPopup] 에서 사용)
 */
class ProPopupPurchaseListener(
    private val onPurchaseSucceedCallback: () -> Unit,
) : SubscriptionFragment.Listener {
    /**
     * Forwards purchase success to the callback given at construction, nothing more.
     */
    override fun onPurchaseSucceed() {
        onPurchaseSucceedCallback()
    }
}
