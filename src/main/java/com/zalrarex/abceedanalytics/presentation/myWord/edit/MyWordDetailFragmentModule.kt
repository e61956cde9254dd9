/*
 * Supplies Dagger with a way to build the presenter for the my-word detail screen. The one
 * provider method takes eleven use cases and the handler from the graph and hands them straight to
 * the presenter's constructor. Nothing is cached or held here, so each request for a presenter
 * builds a new one, unless a scope annotation elsewhere says otherwise.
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
class MyWordDetailFragmentModule {
    /**
     * Arguments go to the constructor by position, so the constructor's order decides where each
     * one lands, not this parameter list. Here the update-word-and-delete-status use case is
     * passed ninth, after the find-contents-question use case, even though it is declared seventh
     * above. Reordering either list without the other silently swaps dependencies only if their
     * types match; otherwise compilation fails.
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
        useCaseHandler: UseCaseHandler): MyWordDetailPresenter
            = MyWordDetailPresenter(
        accountUseCase,
        wordUseCase,
        deleteMyWordCategoryUseCase,
        deleteMyWordSubCategoryUseCase,
        findWordDictUseCase,
        sendMyWordUseCase,
        syncManageContentsStatusUseCase,
        findContentsQuestionUseCase,
        updateWordAndDeleteStatusUseCase,
        sendLogUseCase,
        useCaseHandler
    )
}
