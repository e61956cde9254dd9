/*
 * Builds the study time record presenter by passing the four use cases and the handler straight to
 * its constructor. It keeps no state, so each call makes a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase

class StudyTimeRecordActivityModule {

    fun provideStudyTimeRecordInputFragmentPresenter(
        syncManageRecordUseCase: SyncManageRecordUseCase,
        sendImageToS3UseCase: SendImageToS3UseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        deleteRecordByIdUseCase: DeleteRecordByIdUseCase,
        useCaseHandler: UseCaseHandler
    ): StudyTimeRecordPresenter {
        // Arguments are positional, so their order must match the presenter's constructor
        // parameters.
        return StudyTimeRecordPresenter(
            syncManageRecordUseCase,
            sendImageToS3UseCase,
            syncManageContentsStatusUseCase,
            deleteRecordByIdUseCase,
            useCaseHandler
        )
    }
}
