/*
 * Turns the book detail child screen's dispatched actions into store commits. The init block
 * registers six action types. Begin commits the question total, acquire status, intro-popup flag,
 * available test types, first exam and test goal, then calls resume. Resume re-reads my-list
 * membership and refreshes acquire and subscription status. The my-list and study-start handlers
 * run Rx calls, and every subscription is added to the injected CompositeDisposable, so disposing
 * it ends them; their results and failures reach observers only through the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContentsResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.PopupType
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class BookDetailChildUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val store: BookDetailChildStore,
    private val accountRep: AccountRepository,
    private val acquireStatusRep: AcquireStatusRepository,
    private val bookRep: BookRepository,
    private val libraryRep: LibraryRepository,
    private val recordRep: RecordRepository,
    private val accountUseCase: SyncAccountManageUseCase,
) : BookDetailChildUseCase {

    /**
     * The handlers are registered during construction, so actions are handled as soon as the
     * instance exists; each handler forwards only the action's payload.
     */
    init {
        with(dispatcher) {
            register(BookDetailChildBeginAction::class) {
                beginBookChildDetail(it.detail)
            }
            register(BookDetailChildResumeAction::class) {
                resumeBookDetailChild(it.detail)
            }
            register(BookDetailChildAcquireStatusClearAction::class) {
                clearAcquireStatus()
            }
            register(BookDetailChildMyListAddAction::class) {
                addMyList(it.idBook)
            }
            register(BookDetailChildMyListRemoveAction::class) {
                removeMyList(it.idBook)
            }
            register(BookDetailChildStudyStartAction::class) {
                startStudy()
            }
        }
    }

    private fun addMyList(idBook: String) {
        // No scheduler is set on this chain, unlike resume and startStudy. On success the book is
        // marked as in the list and the success result is committed. Errors are always logged, but
        // only Exception subtypes are committed as failures.
        libraryRep.addMyList(idBook)
            .subscribe({
                store.commitBookContainsInMyList(true)
                store.commitMyListResult(MyListResult.SuccessAddMyList)
            }, {
                logError(it)
                if (it is Exception) {
                    store.commitFailure(it)
                }
            }).addTo(disposables)
    }

    /**
     * Only the first test drives status, the exam and the goal. For example, tests with part
     * amounts [10, null] and [20] give 10 + 20 = 30, because null amounts are dropped before
     * summing.
     */
    private fun beginBookChildDetail(detail: BookDetailResponse) {
        store.commitBookDetail(detail)
        // テスト単体に紐づく機能状況を取得する
        val exam = detail.test_list.firstOrNull()
        val amount = detail.test_list.map { test ->
            test.part_list.map {
                it?.amount_question
            }
        }.flatten().mapNotNull { it }.sum()
        store.commitQuestionAmount(amount)
        // TODO: 複数のテストが入っているがきに対応する
        val acquireStatus = acquireStatusRep.syncGetExamAcquireStatus(detail.id_book, exam?.id_test.orEmpty(),
            amount, exam?.is_vocab ?: 0)
        store.commitExamAcquireStatus(acquireStatus)

        val isNeedIntroduce = accountUseCase.isNeedIntroducePopup(PopupType.myBookIntroduce)
        store.commitIsNeedIntroduce(isNeedIntroduce)
        store.commitBookTestTypeList(makeBookTestTypeList(detail, exam))
        store.commitBookDetailExam(exam)

        // A missing exam commits a null goal.
        store.commitTestGoal(exam?.let {
            bookRep.syncGetTestGoal(it.id_test)
        })

        // Must stay last: resume reads the exam and question amount from the store, and these are
        // committed just above.
        resumeBookDetailChild(detail)
    }

    private fun clearAcquireStatus() {
        // Keeps the committed question total, or 0 if begin never ran, and zeroes the first three
        // status values.
        val startQuestionAmount = store.questionAmount.value ?: 0
        store.commitExamAcquireStatus(
            ExamAcquireStatus(0, 0, 0, startQuestionAmount)
        )
    }

    private fun isContentsAvailable(detail: BookDetailResponse, exam: BookDetailExam): Boolean {
        // A null value counts as 0. Any value outside 1 to 7 inclusive, such as 0 or 8, disables
        // contents even when the exam has contents.
        val contentsAvailable = (detail.has_contents ?: 0) in 1..7

        return contentsAvailable && exam.has_contents
    }

    /**
     * The tab order is the order of the appends below. A movie-only book yields only MOVIE,
     * whatever else it has. A missing exam yields an empty list. Otherwise HANDRECORD is always
     * included.
     */
    private fun makeBookTestTypeList(detail: BookDetailResponse, exam: BookDetailExam?): List<BookTestType> {
        if (detail.is_movie_only) {
            return listOf(BookTestType.MOVIE)
        }
        if (exam == null) return listOf()
        val resultList = mutableListOf<BookTestType>()
        // contents
        if (isContentsAvailable(detail, exam)) resultList.add(BookTestType.CONTENTS)
        // mock_exam
        if (detail.has_mock_exam) resultList.add(BookTestType.MOCK_EXAM_TEST)
        //movie
        if (detail.has_movie) resultList.add(BookTestType.MOVIE)
        // sound
        if (exam.album_list.isNotEmpty() == true) resultList.add(BookTestType.SOUND)
        // certificate
        if (detail.book_ranking_credentials_url != null) {
            resultList.add(BookTestType.CERTIFICATE)
        }
        // swTraining
        if (detail.fourskill_id_test_list?.isNotEmpty() == true) {
            resultList.add(BookTestType.SW_TRAININGS)
        }
        // marksheet
        val ignoreMarksheet = detail.ignore_marksheet?.toBoolean() ?: false
        // Marksheet rule: with no albums, add it unless ignored. With albums, add it only for
        // non-vocab exams, or when any solve type has a break point. The ignore flag applies in
        // both cases, and the break point lookup happens only when albums exist.
        if (exam.album_list.isEmpty()) {
            if (!ignoreMarksheet) {
                resultList.add(BookTestType.MARKSHEET)
            }
        } else {
            val breakPointExist = acquireStatusRep.syncGetBreakPointExists(
                detail.id_book, exam.id_test, exam.solve_type_list)
            if (!exam.is_vocab.toBoolean() || breakPointExist.any { it }) {
                if (!ignoreMarksheet) resultList.add(BookTestType.MARKSHEET)
            }
        }
        // handRecord
        resultList.add(BookTestType.HANDRECORD)
        // sakuin
        if (exam.has_sakuin) resultList.add(BookTestType.SAKUIN)
        // vocabulary list
        if (detail.has_vocabs) resultList.add(BookTestType.VOCABS)
        // ebook
        if (detail.has_ebook?.toBoolean() == true) resultList.add(BookTestType.EBOOK)
        return resultList
    }

    private fun removeMyList(idBook: String) {
        libraryRep.deleteMyList(listOf(idBook))
            .subscribe({
                store.commitBookContainsInMyList(false)
                store.commitMyListResult(MyListResult.SuccessRemoveMyList)
            }, {
                logError(it)
                if (it is Exception) {
                    store.commitFailure(it)
                }
            }).addTo(disposables)
    }

    private fun resumeBookDetailChild(detail: BookDetailResponse) {
        // Does nothing when no shared user is stored. Otherwise it re-commits the detail, because
        // resume is also dispatched on its own.
        accountRep.readSharedUserBasicResponse()?.let { userBasic ->
            store.commitBookDetail(detail)

            // The same user and focused class key both the cache read and the remote read, so the
            // two emissions describe the same list.
            val idClass = userBasic._focusedClass().id_class
            libraryRep.readMyList(userBasic.id_user, idClass)
                // emit the cached list first, if there is one
                .startWith(io.reactivex.rxjava3.core.ObservableSource<LibraryContentsResponse> { emitter ->
                    val cache = libraryRep.readMyListCache(userBasic.id_user, idClass)
                    if (cache != null) {
                        emitter.onNext(cache)
                    }
                    emitter.onComplete()
                })
                .distinctUntilChanged()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({ libraryResponse ->
                    val containsInMyList = libraryResponse.contents?.any {
                        it.id_book == detail.id_book
                    } ?: false
                    store.commitBookContainsInMyList(containsInMyList)
                }, { err ->
                    logError(err)
                }).addTo(disposables)

            // Runs only once begin has stored an exam and a question amount; a resume before begin
            // skips the goal, acquire status and subscription refresh.
            store.bookDetailExam.value?.getOrNull()?.let { exam ->
                store.questionAmount.value?.let { questionAmount ->

                    store.commitTestGoal(bookRep.syncGetTestGoal(exam.id_test))

                    // The ids checked are every test id plus any four-skill test ids. The emitted
                    // value is ignored, and errors become false, so acquire status is re-read from
                    // the local repository after each emission whether or not the check failed.
                    bookRep.findUpdatedStatus(userBasic.id_user, detail.id_book,
                            detail.test_list.map { it.id_test }.plus(detail.fourskill_id_test_list ?: listOf()))
                        .onErrorReturn { false }.map { _ ->
                            acquireStatusRep.syncGetExamAcquireStatus(detail.id_book, exam.id_test,
                                questionAmount, exam.is_vocab)
                        }.subscribe({ acquireStatus ->
                            store.commitExamAcquireStatus(acquireStatus)
                        }, {
                            logError(it)
                        }).addTo(disposables)

                    store.commitSubscriptionStatus(accountRep.syncGetSubscriptionStatus())
                }
            }
        }
    }

    /**
     * Silently returns when there is no shared user or no committed book detail. The record write
     * runs on the IO scheduler; success needs no action and failures are only logged as warnings.
     */
    private fun startStudy() {
        accountRep.readSharedUserBasicResponse()?.let { userBasic ->
            val book = store.bookDetail.value ?: return
            recordRep.writeRecordBook(userBasic.id_user, book.id_book)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({

                }, {
                    logWarn(it)
                }).addTo(disposables)
        }
    }
}
