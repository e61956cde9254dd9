/*
 * Builds an AddMyWordSheetPresenter from the SyncMyWordManageUseCase it is given, and holds no
 * state of its own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class AddMyWordSheetModule {
    fun provideAddMyWordSheetPresenter(
        myWordUseCase: SyncMyWordManageUseCase
    ): AddMyWordSheetPresenter {
        return AddMyWordSheetPresenter(myWordUseCase)
    }
}
