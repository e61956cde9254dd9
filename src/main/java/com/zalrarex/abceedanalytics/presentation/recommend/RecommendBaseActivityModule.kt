/*
 * Builds the presenter for the recommend base screen by passing the ten use cases and the use case
 * handler it receives straight into the presenter's constructor. Each call creates a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.recommend

import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase

class RecommendBaseActivityModule {

    /**
     * Arguments go to the constructor by position, in the same order as this method's parameters.
     * Each of the eleven has a distinct type, so reordering the presenter's constructor shows up
     * here as a compile error rather than as a swapped dependency. No argument is checked or
     * transformed, so each one reaches the presenter exactly as given.
     */
    fun provideRecommendBasePresenter(findContentsUseCase: FindContentsQuestionsUseCase, accountUseCase: SyncAccountManageUseCase, syncManageRecordUseCase: SyncManageRecordUseCase, syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase, getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase, sendActionLogUseCase: SendActionLogUseCase, mMyWordUseCase: SyncMyWordManageUseCase, findRatingListUseCase: FindRatingListUseCase, updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase, startStudyUseCase: StartStudyUseCase, useCaseHandler: UseCaseHandler): RecommendBasePresenter {
        return RecommendBasePresenter(findContentsUseCase, accountUseCase, syncManageRecordUseCase, syncManageContentsStatusUseCase, getUniqueKeyByRecordUseCase, sendActionLogUseCase, mMyWordUseCase, findRatingListUseCase, updateDailyStudyTimeUseCase, startStudyUseCase, useCaseHandler)
    }
}
