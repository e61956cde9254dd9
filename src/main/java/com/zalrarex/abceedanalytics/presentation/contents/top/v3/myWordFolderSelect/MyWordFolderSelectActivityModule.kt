/*
 * Supplies the presenter to the activity component, building it from the injected
 * SyncMyWordManageUseCase. The method is unscoped, so each request gets a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class MyWordFolderSelectActivityModule {

    @Provides
    fun provideMyWordFolderSelectPresenter(
        wordUseCase: SyncMyWordManageUseCase
    ): MyWordFolderSelectPresenter =
        MyWordFolderSelectPresenter(wordUseCase)
}
