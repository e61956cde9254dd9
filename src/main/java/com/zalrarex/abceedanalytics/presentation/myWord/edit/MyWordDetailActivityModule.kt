/*
 * Dagger module that constructs a MyWordDetailPresenter from use cases that Dagger resolves and
 * passes in, plus a UseCaseHandler. The provider has no scope annotation, so Dagger calls it for
 * every injection request.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase
import dagger.Module
import dagger.Provides

@Module
class MyWordDetailActivityModule {

    /**
     * All eleven dependencies are passed straight through unchanged. The presenter gets no other
     * setup here, so any extra wiring has to happen inside the presenter itself.
     */
    @Provides
    fun provideMyWordDetailPresenter(
        accountUseCase: SyncAccountManageUseCase,
        wordUseCase: SyncMyWordManageUseCase,
        deleteMyWordCategoryUseCase: DeleteMyWordCategoryUseCase,
        deleteMyWordSubCategoryUseCase: DeleteMyWordSubCategoryUseCase,
        findWordDictUseCase: GetBooksDictMeaningUseCase,
        sendMyWordUseCase: SendMyWordUseCase,
        updateWordAndDeleteStatusUseCase: UpdateWordAndDeleteStatusUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        findContentsQuestionUseCase: FindContentsQuestionUseCase,
        sendLogUseCase: SendLogUseCase,
        useCaseHandler: UseCaseHandler
    ): MyWordDetailPresenter {
        // Named arguments make their order irrelevant, but each name must match the constructor
        // exactly, including accountUsecase and mUseCaseHandler, which differ from these parameter
        // names.
        return MyWordDetailPresenter(
            accountUsecase = accountUseCase,
            wordUseCase = wordUseCase,
            deleteMyWordCategoryUseCase = deleteMyWordCategoryUseCase,
            deleteMyWordSubCategoryUseCase = deleteMyWordSubCategoryUseCase,
            findWordDictUseCase = findWordDictUseCase,
            sendMyWordUseCase = sendMyWordUseCase,
            syncManageContentsStatusUseCase = syncManageContentsStatusUseCase,
            findContentsQuestionUseCase = findContentsQuestionUseCase,
            updateWordAndDeleteStatusUseCase = updateWordAndDeleteStatusUseCase,
            sendLogUseCase = sendLogUseCase,
            mUseCaseHandler = useCaseHandler
        )
    }
}
