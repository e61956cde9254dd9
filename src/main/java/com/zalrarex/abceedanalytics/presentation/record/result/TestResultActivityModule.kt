/*
 * Hilt module in the activity component that builds the TestResultPresenter used by
 * TestResultActivity. @ActivityScoped gives each activity instance a single presenter, so the
 * activity's injected field and any other consumer in that activity share it. Hilt supplies ten
 * use cases and a UseCaseHandler from elsewhere in the graph.
 */
package com.zalrarex.abceedanalytics.presentation.record.result

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class TestResultActivityModule {

    @ActivityScoped
    @Provides
    fun provideTestResultPresenter(
        getRecordDetailFromServerUseCase: GetRecordDetailFromServerUseCase,
        sendAcquireUseCase : SendAcquireUseCase,
        recordDetailUseCase : GetRecordDetailUseCase,
        recordDetailListUseCase : GetRecordDetailListUseCase,
        examAvgScoreUseCase: GetExamAvgScoreUseCase,
        syncMyWordManageUseCase: SyncMyWordManageUseCase,
        getTaskDetailUseCase: GetTaskDetailUseCase,
        accountManageUseCase: SyncAccountManageUseCase,
        getExamUseCase : GetExamDetailUseCase,
        syncManageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        useCaseHandler: UseCaseHandler
    ): TestResultPresenter {
        // Arguments are passed by position, so this order must follow the parameter order of the
        // TestResultPresenter constructor.
        return TestResultPresenter(
            getRecordDetailFromServerUseCase,
            sendAcquireUseCase,
            recordDetailUseCase,
            recordDetailListUseCase,
            examAvgScoreUseCase,
            syncMyWordManageUseCase,
            getTaskDetailUseCase,
            accountManageUseCase,
            getExamUseCase,
            syncManageDownloadFileUseCase,
            useCaseHandler)
    }
}
