/*
 * Creates a MemoListPresenter from the memo sync use case it is given.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase

class MemoListFragmentModule {

    fun provideMemoListPresenter(syncManageMemoUseCase: SyncManageMemoUseCase): MemoListPresenter {
        return MemoListPresenter(syncManageMemoUseCase)
    }

}
