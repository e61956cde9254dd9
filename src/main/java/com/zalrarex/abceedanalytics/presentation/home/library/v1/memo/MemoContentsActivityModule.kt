/*
 * Builds a MemoContentsPresenter by passing the five use cases and the handler it receives
 * straight to the constructor, in the same order. The presenter still needs inject() with its
 * activity before any call that reports back through a callback.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase

class MemoContentsActivityModule {

    /**
     * The parameter order matches the presenter's constructor. Reordering the two SyncManage use
     * cases here would still compile only where their types differ, so keep the order in step with
     * MemoContentsPresenter.
     */
    fun provideMemoContentsPresenter(
        syncManageMemoUseCase: SyncManageMemoUseCase,
        deleteMemoUseCase: DeleteMemoUseCase,
        findContentsQuestionsUseCase : FindContentsQuestionsUseCase,
        syncManageContentsStatusUseCase : SyncManageContentsStatusUseCase,
        useCaseHandler: UseCaseHandler

        ): MemoContentsPresenter {
        return MemoContentsPresenter(
            syncManageMemoUseCase,
            deleteMemoUseCase,
            findContentsQuestionsUseCase,
            syncManageContentsStatusUseCase,
            useCaseHandler
        )
    }

}
