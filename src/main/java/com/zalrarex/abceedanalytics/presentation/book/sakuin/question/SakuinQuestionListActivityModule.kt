package com.zalrarex.abceedanalytics.presentation.book.sakuin.question

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import dagger.Module
import dagger.Provides

/**
 * @Module annotation tells Dagger that this is a class that **can have @Provides methods**.
 */
@Module
class SakuinQuestionListActivityModule {

    /**
     * @Provides annotation says that this method will be invoked whenever Dagger
     * needs to create a SakuinQuestionListPresenter instance.
     */
    @Provides
    fun provideBookDetailPresenter(
            accountUsecase: SyncAccountManageUseCase,
            getBookContentsTreeWordUseCase: GetBookContentsTreeWordUseCase,
            bookContentsTreeTopUseCase: GetBookContentsTreeTopUseCase,
            syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
            downloadUseCase: SyncManageDownloadFileUseCase,
            findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
            findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
            updateContentsStatusUseCase: UpdateContentsStatusUseCase,
            narrowDownUseCase : NarrowDownUseCase,
            updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
            myWordUseCase: SyncMyWordManageUseCase,
            originalPhraseUseCase: OriginalPhraseUseCase,
            originalPhraseStore: OriginalPhraseStore,
            useCaseHandler: UseCaseHandler,
            bookPermissionCheckUseCase: BookPermissionCheckUseCase
    ): SakuinQuestionListPresenter = SakuinQuestionListPresenter(
            accountUsecase,
            getBookContentsTreeWordUseCase,
            bookContentsTreeTopUseCase,
            syncManageContentsStatusUseCase,
            downloadUseCase,
            findContentsQuestionsUrlUseCase,
            findContentsQuestionsUseCase,
            updateContentsStatusUseCase,
            narrowDownUseCase,
            updateDailyStudyTimeUseCase,
            myWordUseCase,
            originalPhraseUseCase,
            originalPhraseStore,
            useCaseHandler,
            bookPermissionCheckUseCase)
}
