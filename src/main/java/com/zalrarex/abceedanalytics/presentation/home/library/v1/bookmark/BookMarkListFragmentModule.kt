/*
 * Builds a bookmark list presenter from a bookmark use case and a use case handler supplied by the
 * caller. It holds no state and returns a new presenter on each call.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler

class BookMarkListFragmentModule {
    fun provideBookMarkListPresenter(syncManageBookMarkUseCase: SyncManageBookMarkUseCase,
                                     useCaseHandler: UseCaseHandler): BookMarkListPresenter {
        return BookMarkListPresenter(syncManageBookMarkUseCase, useCaseHandler)
    }

}
