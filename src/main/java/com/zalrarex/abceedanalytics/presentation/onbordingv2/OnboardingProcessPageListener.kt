/*
 * Callback a page uses to advance, optionally passing data, or to report sub-item index changes.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

interface OnboardingProcessPageListener {
    fun onNext(
        item: OnboardingProcessPageItem,
        data: Any? = null,
    )

    fun onChangedSubItemIndex(index: Int)
}
