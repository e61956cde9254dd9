/*
 * Builds the presenter for the new study table-of-contents top fragment from seven use cases and a
 * UseCaseHandler. Every call creates a new presenter and keeps no reference to it. Any two
 * presenters share a use case only if the caller passes the same instance to each.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase

/**
 * 新学習目次TOP Fragment モジュール
 */
class ContentsStudyTopFragmentModule {

    /**
     * 新学習目次TOP プレゼンター生成
     * @param syncManageContentsStatusUseCase
     * @param manageNarrowDownConditionUseCase
     * @param narrowDownUseCase
     * @param mMyWordUseCase
     * @param manageDownloadFileUseCase
     * @param updateContentsStatusUseCase
     * @param useCaseHandler
     * @return ContentsStudyTopPresenter
     */
    fun provideStudyTopVerticalPresenter(
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        mMyWordUseCase: SyncMyWordManageUseCase,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        useCaseHandler: UseCaseHandler
    ): ContentsStudyTopPresenter {
        // The seven arguments are passed positionally in the constructor's order; reordering them
        // would only compile where the types still line up, so a swap between same-typed
        // parameters would go unnoticed.
        return ContentsStudyTopPresenter(
            syncManageContentsStatusUseCase,
            manageNarrowDownConditionUseCase,
            narrowDownUseCase,
            mMyWordUseCase,
            manageDownloadFileUseCase,
            updateContentsStatusUseCase,
            useCaseHandler
        )
    }
}
