/*
 * Tells Dagger how to build the book detail screen's presenter, its Flux use case and the download
 * presenter, passing repositories and use cases into their constructors. The store and the
 * dispatcher live in lazy fields of the module object. Every request served by one module instance
 * therefore gets the same two objects, so the presenter and the use case share one store and one
 * dispatcher. No method here carries a scope annotation, so CompositeDisposable, both presenters
 * and the use case are built anew on every request. Context and the other use cases and
 * repositories come from bindings outside this module.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The module keeps state in its lazy fields, so Dagger calls these providers on an instance of the
 * class; the shared store and dispatcher last exactly as long as that instance.
 */
@Module
class BookDetailActivityModule {

    /**
     * Builds a new presenter on every request. The store and dispatcher it receives are the
     * module's single instances, while its CompositeDisposable is a fresh one that no other
     * consumer holds.
     */
    @Provides
    fun provideBookDetailPresenter(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: BookDetailStore,
        useCase: BookDetailUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase,
        bookUseCase: GetBookDetailUseCase,
        deleteBooksLearningDataUseCase: DeleteBooksLearningDataUseCase,
        deleteBooksSoundFileUseCase: DeleteBooksSoundFileUseCase,
        syncManageLastUsedBookUseCase: SyncManageLastUsedBookUseCase,
        wordUseCase: SyncMyWordManageUseCase,
        sendMyWordUseCase: SendMyWordUseCase,
        getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        myBooksUseCase: SyncGetMyBooksUseCase,
        useCaseHandler: UseCaseHandler,
        bookPermissionCheckUseCase: BookPermissionCheckUseCase,
        ebookUseCase: IEbookUseCase
    ): BookDetailPresenter {
        // The presenter is constructed directly rather than through an injected constructor, and
        // the arguments are positional, so any change to its constructor must be mirrored in this
        // list in the same order.
        return BookDetailPresenter(
            dispatcher,
            disposables,
            store,
            syncAccountManageUseCase,
            bookUseCase,
            deleteBooksLearningDataUseCase,
            deleteBooksSoundFileUseCase,
            syncManageLastUsedBookUseCase,
            wordUseCase,
            sendMyWordUseCase,
            getUniqueKeyByRecordUseCase,
            findContentsQuestionsUseCase,
            syncManageContentsStatusUseCase,
            syncManageRecordUseCase,
            sendActionLogUseCase,
            myBooksUseCase,
            useCaseHandler,
            bookPermissionCheckUseCase,
            ebookUseCase
        )
    }

    /**
     * Kotlin's lazy is synchronized by default, so even concurrent first requests create a single
     * store. The store is built on its first request, not when the module is created.
     */
    private val bookDetailStore by lazy { BookDetailStore() }

    /**
     * The store is built once per module instance, so every consumer within the same component
     * shares it.
     */
    @Provides
    fun provideBookDetailStore(): BookDetailStore {
        return bookDetailStore
    }

    /**
     * The use case gets the same store and dispatcher instances as the presenter from this module,
     * so both work on one store and one dispatcher. Its CompositeDisposable is separate from the
     * presenter's, so clearing one leaves the other's subscriptions running.
     */
    @Provides
    fun provideBookDetailUseCase(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: BookDetailStore,
        accountRep: AccountRepository,
        libraryRep: LibraryRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        recordRep: RecordRepository,
        myWordRep: MyWordRepository,
        moveExternalFileToInternalUseCase: MoveExternalFileToInternalUseCase,
        useCaseHandler: UseCaseHandler,
        context: Context
    ): BookDetailUseCase {
        return BookDetailUseCaseImpl(
            dispatcher,
            disposables,
            store,
            accountRep,
            libraryRep,
            bookRep,
            contentsRep,
            recordRep,
            myWordRep,
            moveExternalFileToInternalUseCase,
            useCaseHandler,
            context
        )
    }

    /**
     * This binding is unscoped, so every consumer receives its own CompositeDisposable.
     */
    @Provides
    fun provideDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Uses the same lazy pattern as the store: one dispatcher per module instance, created on
     * first request.
     */
    private val fluxDispatcher by lazy { FluxDispatcher() }

    /**
     * The dispatcher is built once per module instance, so the presenter and the use case share
     * the same FluxDispatcher from this method.
     */
    @Provides
    fun provideFluxDispatcher(): FluxDispatcher {
        return fluxDispatcher
    }

    /**
     * Unscoped like the other providers, so each injection point gets its own
     * DownloadablePresenter. None of its inputs come from the module's lazy fields, so it shares
     * neither the store nor the dispatcher with the book detail presenter.
     */
    @Provides
    fun provideDownloadablePresenter(
        context: Context,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        unZipSoundFileUseCase: UnZipSoundFileUseCase,
        getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
        useCaseHandler: UseCaseHandler
    ): DownloadablePresenter {
        return DownloadablePresenter(
            context,
            manageDownloadFileUseCase,
            unZipSoundFileUseCase,
            getAudioSignedUrlUseCase,
            getContentsSignedUrlUseCase,
            getContentsPartSignedUrlUseCase,
            useCaseHandler
        )
    }
}
