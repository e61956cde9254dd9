/*
 * Builds the objects behind the flat-list study screen by hand, with no shared state of its own.
 * The no-argument providers return a new dispatcher, disposable container or store on every call.
 * The use case and presenter providers only pass along what they receive. Whether the use case and
 * the presenter share one dispatcher and one disposable container depends entirely on the caller
 * handing the same instances to both providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListUseCaseImpl

import io.reactivex.rxjava3.disposables.CompositeDisposable

class StudyTopFlatListFragmentModule {
    companion object {
        /**
         * A compile-time constant, so its value is inlined wherever it is read.
         */
        const val MODULE_NAME = "StudyTopFlatListFragmentModule"
    }

    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    fun provideStudyTopFlatListStore(): StudyTopFlatListStore {
        return StudyTopFlatListStore()
    }

    /**
     * Forwards its arguments positionally to StudyTopFlatListUseCaseImpl, so this call must follow
     * the constructor's parameter order exactly whenever either side changes.
     */
    fun provideStudyTopFlatListUseCase(
        dispatcher: FluxDispatcher,
        store: StudyTopFlatListStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        recordRep: RecordRepository,
        myWordUseCase: SyncMyWordManageUseCase,
        context: Context,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    ): StudyTopFlatListUseCase {
        return StudyTopFlatListUseCaseImpl(
            dispatcher,
            store,
            disposables,
            accountRep,
            bookRep,
            contentsRep,
            recordRep,
            myWordUseCase,
            context,
            updateContentsStatusUseCase,
            manageNarrowDownConditionUseCase
        )
    }

    /**
     * The presenter keeps the dispatcher and disposables it is given, so passing the same
     * instances given to the use case provider keeps both on one dispatcher.
     */
    fun provideStudyTopFlatListPresenter(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        useCase: StudyTopFlatListUseCase,
        contentsUseCase: SyncManageContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
    ): StudyTopFlatListPresenter {
        return StudyTopFlatListPresenter(
            dispatcher,
            disposables,
            contentsUseCase,
            manageNarrowDownConditionUseCase,
            myWordUseCase
        )
    }
}
