/*
 * Supplies the label selection presenter to Dagger. The provider receives the presenter's eight
 * collaborators by injection and passes them straight to its constructor, so each injection site
 * gets a new presenter built from the graph's bindings for those types.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import com.zalrarex.abceedanalytics.utils.SchedulerFactory
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides

@Module
class LabelSelectionFragmentModule {

    /**
     * The parameter order here differs from the constructor's. The arguments are passed by
     * position, so accountUseCase must stay first and useCaseHandler last to match
     * LabelSelectionPresenter's parameters.
     */
    @Provides
    fun provideLabelSelectionFragmentPresenter(
            myWordUseCase: SyncMyWordManageUseCase,
            useCase: BatchAddToMyWordUseCase,
            deleteMyWordCategoryUseCase: DeleteMyWordCategoryUseCase,
            deleteMyWordSubCategoryUseCase: DeleteMyWordSubCategoryUseCase,
            scheduler: SchedulerFactory,
            sendLogUseCase: SendLogUseCase,
            accountUseCase: SyncAccountManageUseCase,
            useCaseHandler: UseCaseHandler
    ) = LabelSelectionPresenter(
            accountUseCase,
            myWordUseCase,
            useCase,
            deleteMyWordCategoryUseCase,
            deleteMyWordSubCategoryUseCase,
            scheduler,
            sendLogUseCase,
            useCaseHandler
    )
}
