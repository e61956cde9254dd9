package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetQuizRecordListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase

/**
 * モジュールです。
 * 実装クラスのインスタンスで依存性を解決するためのモジュール
 * A module. A module that resolves dependencies on instances of implementation classes
 */
class TaskDetailFragmentModule {
    /**
     * [TaskDetailFragmentPresenter]を生成します。
     * fwTaskRecordsUseCaseはプレゼンターに渡されません。
     *
     * Creates a [TaskDetailFragmentPresenter].
     * fwTaskRecordsUseCase is not passed to the presenter.
     */
    fun provideTaskDetailFragmentPresenter(
        fwTaskRecordsUseCase: FreeWritingTaskRecordUseCase,
        sendQuizRecordUseCase: SendQuizRecordUseCase,
        getQuizRecordListUseCase: GetQuizRecordListUseCase,
        getTaskAcquireStatusUseCase: GetTaskAcquireStatusUseCase,
        recordDetailUsecase: GetRecordDetailUseCase,
        recordDetailListUseCase: GetRecordDetailListUseCase,
        reSubmitTaskRecordUseCase: ReSubmitTaskRecordUseCase,
        taskRecordUsecase: GetTaskRecordUseCase,
        accountUsecase: SyncAccountManageUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        syncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
        getTaskDetailUseCase: GetTaskDetailUseCase,
        useCaseHandler: UseCaseHandler,
        dispatcher: FluxDispatcher
    ): TaskDetailFragmentPresenter = TaskDetailFragmentPresenter(
        sendQuizRecordUseCase,
        getQuizRecordListUseCase,
        getTaskAcquireStatusUseCase,
        recordDetailUsecase,
        recordDetailListUseCase,
        reSubmitTaskRecordUseCase,
        taskRecordUsecase,
        accountUsecase,
        syncManageRecordUseCase,
        getUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase,
        syncManageContentsStatusUseCase,
        syncGetDailyAcquireUseCase,
        myWordUseCase,
        getTaskDetailUseCase,
        useCaseHandler,
        dispatcher
    )
}
