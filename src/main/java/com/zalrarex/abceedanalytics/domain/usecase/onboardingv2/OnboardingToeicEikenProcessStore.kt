/*
 * Holds the user info and mock exam list responses as observable properties, which the commit
 * methods replace whole.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class OnboardingToeicEikenProcessStore {
    val userInfo = RxProperty<UserBasicResponse?>()
    val mockExam = RxProperty<MockExamListResponse?>()

    /**
     * The parameter shadows the property of the same name, so the property needs `this.`.
     */
    fun commitUserInfo(userInfo: UserBasicResponse) {
        this.userInfo.value = userInfo
    }

    fun commitMockExam(mock: MockExamListResponse) {
        this.mockExam.value = mock
    }
}
