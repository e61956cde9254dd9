/*
 * Builds the presenter for the narrow-down screen by handing its eight dependencies, seven use
 * cases and one use-case handler, straight to the presenter's constructor, with no other wiring or
 * state.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown

import com.zalrarex.abceedanalytics.domain.usecase.account.FindQuestionHistoriesCountUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase

class NarrowDownActivityModule() {

    /**
     * Arguments are passed positionally in the constructor's order, so reordering either list
     * would silently swap dependencies of the same type; note that initNarrowDownConditionUseCase
     * fills the presenter's mManageNarrowDownConditionUseCase slot.
     */
    fun provideNarrowDownActivityPresenter(
        initNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        findQuestionHistoriesCountUseCase: FindQuestionHistoriesCountUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        accountUseCase: SyncAccountManageUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        joinAcquireStatusUseCase: JoinAcquireStatusUseCase,
        albumUseCase: AlbumUseCase,
        useCaseHandler: UseCaseHandler
    ): NarrowDownActivityPresenter {
        return NarrowDownActivityPresenter(
            initNarrowDownConditionUseCase,
            findQuestionHistoriesCountUseCase,
            syncManageContentsStatusUseCase,
            accountUseCase,
            narrowDownUseCase,
            joinAcquireStatusUseCase,
            albumUseCase,
            useCaseHandler
        )
    }
}
