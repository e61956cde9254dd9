/*
 * Handles book-detail actions from the dispatcher and writes their results into the shared store.
 * The init block ties each action type to a private handler. Beginning subscribes to the book
 * detail stream on the io scheduler, commits each detail, and then moves its test files to
 * internal storage. It also loads capped history and sends an action log. The resume, full-history
 * and overview handlers read the book already in the store, so they do little or nothing until a
 * detail has arrived. Rx subscriptions go into the injected composite disposable, which its owner
 * must clear.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.IOException
import io.reactivex.rxjava3.kotlin.addTo

class BookDetailUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable,
    private val store: BookDetailStore,
    private val accountRep: AccountRepository,
    private val libraryRep: LibraryRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val recordRep: RecordRepository,
    private val myWordRep: MyWordRepository,
    private val moveExternalFileToInternalUseCase: MoveExternalFileToInternalUseCase,
    private val useCaseHandler: UseCaseHandler,
    private val context: Context
) : BookDetailUseCase {
    companion object {
        /**
         * Row cap for history on begin and resume; loadFullHistory passes no limit, so it reads
         * everything.
         */
        private const val initialHistoryRowNum = 50
    }

    init {
        dispatcher.register(BookDetailBeginAction::class) { beginBookDetail(it.idBook, it.via) }
        dispatcher.register(BookDetailResumeAction::class) { resumeBookDetail(it.idBook) }
        dispatcher.register(BookDetailFullHistoryLoadAction::class) { loadFullHistory() }
        dispatcher.register(BookDetailUpdateOverviewAction::class) { updateOverview(it.overview) }
    }

    private fun beginBookDetail(idBook: String, via: Via?) {
        // Without a stored user id the method returns at once: nothing is loaded, logged or
        // subscribed.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        CrashReporter.setContentId(
            "bookId: $idBook"
        )

        // Book Detail
        bookRep.findDetail(idUser, idBook)
            .distinctUntilChanged()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe({ bookDetail ->
                store.commitBookDetail(bookDetail)
                // distinctUntilChanged means only an emission that differs from the previous one
                // re-commits the detail and reruns file preparation.
                store.commitIsUpdatedSubscription(true)
                prepareStorage(bookDetail)
            }, {
                logError(it)
                // Only Exception subclasses reach the store; other Throwables are just logged.
                if (it is Exception) store.commitFailure(it)
            }).addTo(disposables)

        // History
        store.commitHistoryList(findHistory(idBook, initialHistoryRowNum))

        // Book Detail Log
        recordRep.sendActionLog(idUser, idBook, "", UserActionType.bookDetail)
            .subscribe({}, { logWarn(it) }).addTo(disposables)
    }

    /**
     * Merges mark-sheet and test-content records, sorts them newest end_at first, then trims to
     * the limit. For example, with a limit of 50, 30 mark-sheet rows and 40 content rows give 70
     * sorted rows, of which the top 50 are kept. For the "myWord" book, content records of every
     * category-one id are included too.
     */
    private fun findHistory(idBook: String, limit: Int? = null): List<TestRecordEntity> {
        val list1 = recordRep.syncGetMarkSheetTestRecords(idBook, "")
        val categoryOneIds = if (idBook == "myWord") myWordRep.getCategoryOne()
            .map { it.category_one_id } else emptyList()
        val list2 = recordRep.syncGetTestContentRecords(categoryOneIds + idBook, limit)
        return (list1 + list2).sortedByDescending { it.end_at }
            .let { if (limit != null) it.take(limit) else it }
    }

    private fun loadFullHistory() {
        // The book id comes from the stored detail, so the action is ignored before one has been
        // committed.
        val book = store.bookDetail.value ?: return
        store.commitHistoryList(findHistory(book.id_book))
    }

    private fun prepareStorage(bookDetail: BookDetailResponse) {
        val idBook = bookDetail.id_book
        val testIDList = bookDetail.test_list.map { it.id_test }
        useCaseHandler.execute(
            this.moveExternalFileToInternalUseCase,
            MoveExternalFileToInternalUseCase.RequestValues(context, idBook, testIDList),
            object : UseCase.UseCaseCallback<MoveExternalFileToInternalUseCase.ResponseValue> {
                override fun onSuccess(response: MoveExternalFileToInternalUseCase.ResponseValue) {
                    // Finished marks the content as prepared, and a progress of exactly 0 marks it
                    // as not prepared. Any other progress value leaves the flag unchanged.
                    if (response.isFinished) {
                        store.commitContentPrepared(true)
                    } else if (response.progress == 0f) {
                        store.commitContentPrepared(false)
                    }
                }

                override fun onError(errorType: UseCaseErrorType) {
                    // The error type is dropped, so the store only receives a bare IOException.
                    store.commitFailure(IOException())
                }
            }
        )
    }

    private fun resumeBookDetail(idBook: String) {
        store.commitIsUpdatedSubscription(true)
        store.commitHistoryList(findHistory(idBook, initialHistoryRowNum))
        // Uses the cached overview of the first test only; with an empty test list or no cache,
        // the overview is left as it is.
        store.bookDetail.value?.let { book ->
            val firstTest = book.test_list.firstOrNull() ?: return@let
            bookRep.syncGetContentsOverviewCache(firstTest.id_test, null)?.let { contents ->
                updateOverview(contents)
            }
        }
    }

    private fun updateOverview(overview: BooksContentsOverViewResponse) {
        val book = store.bookDetail.value ?: return
        // Mutates the stored book object in place, then commits both it and the overview so
        // observers of either see the change.
        book.overview = overview
        store.commitBookDetail(book)
        store.commitOverview(overview)
    }
}
