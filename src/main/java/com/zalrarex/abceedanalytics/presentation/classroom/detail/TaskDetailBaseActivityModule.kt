/*
 * Assembles the presenter for the task detail base activity from ten use cases and a
 * UseCaseHandler. All of them come from the caller and go straight into the presenter's
 * constructor, so this is the one place where the presenter's collaborators are wired together.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SendTaskAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsQuizUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase

class TaskDetailBaseActivityModule {
    /**
     * Nothing is created here. The presenter receives references to the same instances the caller
     * holds, so any state inside those use cases is shared with every other holder of them.
     */
    fun provideTaskDetailBasePresenter(
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        getContentsQuizUseCase: GetContentsQuizUseCase,
        accountUsecase: SyncAccountManageUseCase,
        sendTaskAcquireUseCase: SendTaskAcquireUseCase,
        albumDetailUsecase: GetAlbumDetailUseCase,
        setUsersTaskUseCase: SetUsersTaskUseCase,
        getTaskExamDetailUseCase: GetTaskExamDetailUseCase,
        getTaskDetailUseCase: GetTaskDetailUseCase,
        mGetTaskUpdatedStatusUseCase: GetTaskUpdatedStatusUseCase,
        mockExamUseCase: MockExamUseCase,
        useCaseHandler: UseCaseHandler,
    ): TaskDetailBasePresenter {
        // Arguments are passed positionally in the same order as the parameter list above, so
        // adding or reordering a presenter constructor parameter must be mirrored here.
        return TaskDetailBasePresenter(syncManageContentsStatusUseCase, getContentsQuizUseCase, accountUsecase, sendTaskAcquireUseCase, albumDetailUsecase, setUsersTaskUseCase, getTaskExamDetailUseCase, getTaskDetailUseCase, mGetTaskUpdatedStatusUseCase, mockExamUseCase, useCaseHandler)
    }
}
