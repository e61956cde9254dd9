/*
 * Tells Dagger how to build the presenter for the my-word book detail screen. Its one provider
 * method receives each use case and the shared UseCaseHandler from the graph and hands them to the
 * presenter's constructor unchanged. The module itself keeps no state.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.RemoveMyBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import dagger.Module
import dagger.Provides

@Module
class MyWordBookDetailActivityModule {
    /**
     * Carries no scope annotation, so Dagger calls this method again for each injection of
     * MyWordBookDetailPresenter and each receiver gets its own presenter instance. Adding a
     * parameter here requires a binding for that type somewhere in the graph, or the component
     * fails to compile.
     */
    @Provides
    fun provideMyWordBookDetailPresenter(
        syncAccountManageUseCase: SyncAccountManageUseCase,
        moveExternalFileToInternalUseCase: MoveExternalFileToInternalUseCase,
        bookUseCase: GetBookDetailUseCase,
        getUpdatedStatusUseCase: GetUpdatedStatusUseCase,
        deleteBooksLearningDataUseCase: DeleteBooksLearningDataUseCase,
        deleteBooksSoundFileUseCase: DeleteBooksSoundFileUseCase,
        syncManageLastUsedBookUseCase: SyncManageLastUsedBookUseCase,
        addMyBookUseCase: AddMyBookUseCase,
        removeMyBookUseCase: RemoveMyBookUseCase,
        wordUseCase: SyncMyWordManageUseCase,
        findUpdatedMyWordUseCase: FindUpdatedMyWordUseCase,
        sendMyWordUseCase: SendMyWordUseCase,
        getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        myBooksUseCase: SyncGetMyBooksUseCase,
        useCaseHandler: UseCaseHandler
    ): MyWordBookDetailPresenter {
        // Arguments are positional and do not follow the parameter order above:
        // getUpdatedStatusUseCase is passed third and bookUseCase fourth. When adding or moving a
        // dependency, match the order the presenter constructor declares rather than copying the
        // parameter list, since two dependencies of the same type could be swapped without any
        // compile error.
        return MyWordBookDetailPresenter(
            syncAccountManageUseCase,
            moveExternalFileToInternalUseCase,
            getUpdatedStatusUseCase,
            bookUseCase,
            deleteBooksLearningDataUseCase,
            deleteBooksSoundFileUseCase,
            syncManageLastUsedBookUseCase,
            addMyBookUseCase,
            removeMyBookUseCase,
            wordUseCase,
            findUpdatedMyWordUseCase,
            sendMyWordUseCase,
            getUniqueKeyByRecordUseCase,
            findContentsQuestionsUseCase,
            syncManageContentsStatusUseCase,
            syncManageRecordUseCase,
            sendActionLogUseCase,
            myBooksUseCase,
            useCaseHandler
        )
    }
}
