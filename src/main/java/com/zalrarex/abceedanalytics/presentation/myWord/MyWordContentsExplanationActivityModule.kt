package com.zalrarex.abceedanalytics.presentation.myWord

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

import dagger.Module
import dagger.Provides

/**
 * 用于提供 MyWordContentsExplanationActivity 的依赖
 */
@Module
class MyWordContentsExplanationActivityModule {
    
    /**
     * 提供 MyWordContentsExplanationPresenter 实例
     */
    @Provides
    fun provideMyWordContentsExplanationPresenter(
        wordUseCase: SyncMyWordManageUseCase,
        originalPhraseUseCase: OriginalPhraseUseCase,
        originalPhraseStore: OriginalPhraseStore
    ): MyWordContentsExplanationPresenter = MyWordContentsExplanationPresenter(
        wordUseCase = wordUseCase,
        originalPhraseUseCase = originalPhraseUseCase,
        originalPhraseStore = originalPhraseStore
    )
}
