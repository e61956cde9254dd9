/*
 * Factory that builds a NewsContentFragmentPresenter from the account, contents status, bookmark,
 * category delete, word list, playing info, news contents and handler use cases. No instance is
 * cached, so every call returns a new presenter. It takes no Context or ApplicationUseCase, unlike
 * NewsContentBasePresenter's constructor.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class NewsContentFragmentModule {
    fun provideNewsContentFragmentPresenter(
        mSyncAccountManageUseCase: SyncAccountManageUseCase,
        mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        mDeleteCategoryContentUseCase: DeleteCategoryContentUseCase,
        mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
        mSyncMyWordManageUseCase: SyncMyWordManageUseCase,
        mManagePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
        newsContentsUseCase: NewsContentsUseCase,
        mUseCaseHandler: UseCaseHandler
    ): NewsContentFragmentPresenter {
        // Arguments are passed by position in this order, with mManagePlayingInfoUseCase before
        // newsContentsUseCase, so a change to the constructor's parameter order needs the same
        // change here.
        return NewsContentFragmentPresenter(
            mSyncAccountManageUseCase,
            mSyncManageContentsStatusUseCase,
            mDeleteCategoryContentUseCase,
            mSyncManageBookMarkUseCase,
            mSyncMyWordManageUseCase,
            mManagePlayingInfoUseCase,
            newsContentsUseCase,
            mUseCaseHandler
        )
    }

}
