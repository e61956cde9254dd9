/*
 * A Dagger module that wires up the prediction score screen. It supplies a PredictionScoreStore.
 * It builds PredictionScoreUseCase from repositories, that store and other use cases. It builds
 * PredictionScorePresenter from that use case and further use cases. Both the use case and the
 * presenter receive the FluxDispatcher that Dagger injects.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import dagger.Module
import dagger.Provides

@Module
class PredictionScoreFragmentModule {
    /**
     * Arguments are passed by position, so their order must match the PredictionScoreUseCase
     * constructor. Swapping two parameters of the same type would still compile.
     */
    @Provides
    fun providePredictionScoreUseCase(
        dispatcher: FluxDispatcher,
        accountRepository: AccountRepository,
        learningFieldsRepository: LearningFieldsRepository,
        recordRepository: RecordRepository,
        store: PredictionScoreStore,
        mGetUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        mUseCaseHandler: UseCaseHandler,
        findContentsUseCase: FindContentsQuestionsUseCase,
    ) = PredictionScoreUseCase(
        dispatcher,
        accountRepository,
        learningFieldsRepository,
        recordRepository,
        store,
        mGetUniqueKeyByRecordUseCase,
        mUseCaseHandler,
        findContentsUseCase,
    )

    /**
     * The dispatcher given here is the one the presenter sends its actions through. The arguments
     * are positional and follow the PredictionScorePresenter constructor order.
     */
    @Provides
    fun providePredictionScorePresenter(
        predictionScoreUseCase: PredictionScoreUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        accountUseCase: SyncAccountManageUseCase,
        dispatcher: FluxDispatcher,
    ) =
        PredictionScorePresenter(
            predictionScoreUseCase,
            syncManageRecordUseCase,
            mSyncManageContentsStatusUseCase,
            accountUseCase,
            dispatcher
        )

    /**
     * This provider has no scope annotation, so Dagger calls it for each injection point that
     * needs a store. The use case above receives the instance created for it.
     */
    @Provides
    fun providePredictionScore(): PredictionScoreStore = PredictionScoreStore()
}
