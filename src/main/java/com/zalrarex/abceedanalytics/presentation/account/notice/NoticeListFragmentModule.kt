/*
 * A Hilt module in the fragment component that provides NoticePresenter, built from the
 * FluxDispatcher alone. The method has no scope annotation, so each injection gets a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class NoticeListFragmentModule {

    @Provides
    fun provideNoticePresenter(
        noticeUseCase: NoticeUseCase,
        noticeDispatcher: FluxDispatcher
    ): NoticePresenter {
        return NoticePresenter(noticeDispatcher)
    }

}
