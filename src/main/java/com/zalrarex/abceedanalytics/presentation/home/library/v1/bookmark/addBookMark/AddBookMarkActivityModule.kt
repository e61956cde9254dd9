/*
 * Supplies AddBookMarkPresenter to activity-level injection, building it from the injected
 * SyncManageBookMarkUseCase; with no scope annotation, each injection point gets a fresh
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AddBookMarkActivityModule {

    @Provides
    fun provideAddBookMarkPresenter(syncManageBookMarkUseCase: SyncManageBookMarkUseCase) = AddBookMarkPresenter(syncManageBookMarkUseCase)

}
