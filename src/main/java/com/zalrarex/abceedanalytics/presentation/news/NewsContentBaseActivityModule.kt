/*
 * Supplies, within the activity component, a NewsContentBasePresenter built from the activity
 * context, eight use cases and a UseCaseHandler, all resolved from the Hilt graph.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.content.Context

import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
class NewsContentBaseActivityModule {

    @Provides
    fun provideNewsContentPresenter(
        @ActivityContext context: Context,
        mSyncAccountManageUseCase: SyncAccountManageUseCase,
        mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        mDeleteCategoryContentUseCase: DeleteCategoryContentUseCase,
        mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
        mSyncMyWordManageUseCase: SyncMyWordManageUseCase,
        mNewsContentsUseCase: NewsContentsUseCase,
        applicationUseCase: ApplicationUseCase,
        mManagePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
        mUseCaseHandler: UseCaseHandler,
    ): NewsContentBasePresenter {
        // Arguments are passed by position, so their order must follow the presenter constructor's
        // parameter order.
        return NewsContentBasePresenter(
            context,
            mSyncAccountManageUseCase,
            mSyncManageContentsStatusUseCase,
            mDeleteCategoryContentUseCase,
            mSyncManageBookMarkUseCase,
            mSyncMyWordManageUseCase,
            mNewsContentsUseCase,
            applicationUseCase,
            mManagePlayingInfoUseCase,
            mUseCaseHandler,
        )
    }
}
