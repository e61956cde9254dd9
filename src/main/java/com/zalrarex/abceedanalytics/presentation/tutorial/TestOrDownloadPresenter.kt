/*
 * Thin presenter whose only job is to store the find-page home landing action through the account
 * use case.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction

class TestOrDownloadPresenter(
    val accountUseCase: SyncAccountManageUseCase
) {
    fun saveHomeLandingActionOfMoveToFindPage(){
        accountUseCase.setHomeLandingAction(HomeLandingAction.MoveToFindPage)
    }

}
