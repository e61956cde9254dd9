/*
 * Dagger module that builds the StudyTopHorizontalPresenter. Dagger resolves each use case and the
 * UseCaseHandler from its graph, and the provider passes them straight into the presenter
 * constructor with no other setup.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import dagger.Module
import dagger.Provides

@Module
class StudyTopHorizontalFragmentModule {

    /**
     * This method has no scope annotation, so Dagger calls it again and makes a new presenter for
     * each injection request.
     */
    @Provides
    fun provideStudyTopHorizontalPresenter(
        syncAccountManageUseCase: SyncAccountManageUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        getContentsSolveUseCase: GetContentsSolveUseCase,
        getContentsBriefUseCase: GetContentsBriefUseCase,
        syncMyWordManageUseCase: SyncMyWordManageUseCase,
        useCaseHandler: UseCaseHandler
    ): StudyTopHorizontalPresenter {
        // Arguments are positional and follow the constructor's order; because every parameter
        // type differs, a misordered call fails to compile.
        return StudyTopHorizontalPresenter(
            syncAccountManageUseCase,
            syncManageContentsStatusUseCase,
            manageNarrowDownConditionUseCase,
            narrowDownUseCase,
            getContentsSolveUseCase,
            getContentsBriefUseCase,
            syncMyWordManageUseCase,
            useCaseHandler
        )
    }
}
