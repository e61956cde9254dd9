/*
 * Loads a book's contents for the study top screen and commits both the raw contents and a
 * per-test status list to the store. A begin action registered on the dispatcher calls
 * beginUseCase. For "myWord" it reads the contents once. For any other book it first syncs updated
 * statuses, then, when the task needs new study, syncs task analysis data with a bounded retry,
 * and finally reads the contents with the cached copy first. Every subscription joins the shared
 * disposables, and each emitted contents object goes through buildContentList before it reaches
 * the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StudyTopUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: StudyTopStore,
    private val disposables: CompositeDisposable,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val myWordUseCase: SyncMyWordManageUseCase
) : StudyTopUseCase {

    init {
        // Registering in init makes the handler live as soon as the instance is built.
        dispatcher.register(StudyTopBeginAction::class) { action ->
            this.beginUseCase(action.idBook, action.isFourSkills, action.idArticle, action.task)
        }
    }

    /**
     * Emits the first sync's updated flag, then a true for each later retry that reports an
     * update; a failed first sync emits only false and starts no retries. For example, a first
     * sync returning false followed by an updated retry emits false, then true, and each value
     * starts a new contents read in beginUseCase.
     */
    private fun taskAnalyzeSyncWithBoundedRetry(idUser: String, idTask: String): Observable<Boolean> {
        return syncTaskAnalyzeDataOnce(idUser, idTask).flatMap { result ->
            when (result) {
                is TaskAnalyzeSyncResult.Synced -> {
                    // Deferred so the pending check runs only after the first value is emitted,
                    // not when the chain is assembled.
                    Observable.just(result.updated).concatWith(
                        Observable.defer { retryTaskAnalyzeSyncWhilePending(idUser, idTask, TASK_ANALYZE_SYNC_MAX_RETRY_COUNT) }
                    )
                }
                TaskAnalyzeSyncResult.Failed -> Observable.just(false)
            }
        }
    }

    /**
     * Turns the callback into a single-value Observable; an error becomes a Failed value rather
     * than onError, so callers never see an error signal from here.
     */
    private fun syncTaskAnalyzeDataOnce(idUser: String, idTask: String): Observable<TaskAnalyzeSyncResult> {
        return Observable.create { emitter ->
            accountRep.syncTaskAnalyzeData(idUser, idTask, object : BasicDataSource.Callback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    emitter.onNext(TaskAnalyzeSyncResult.Synced(response))
                    emitter.onComplete()
                }

                override fun onError(errorType: UseCaseErrorType) {
                    emitter.onNext(TaskAnalyzeSyncResult.Failed)
                    emitter.onComplete()
                }
            })
        }
    }

    // Re-syncs after a fixed interval while the task sync is still pending, at most remainingRetryCount times.
    private fun retryTaskAnalyzeSyncWhilePending(
        idUser: String,
        idTask: String,
        remainingRetryCount: Int
    ): Observable<Boolean> {
        // Stops once retries run out or the task is no longer pending. With 3 retries at 2000 ms,
        // at most three more syncs run, roughly six seconds after the first.
        if (remainingRetryCount <= 0 || !accountRep.isTaskAcquireSyncPending(idTask)) {
            return Observable.empty()
        }
        return Observable.timer(TASK_ANALYZE_SYNC_RETRY_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .flatMap { syncTaskAnalyzeDataOnce(idUser, idTask) }
            .flatMap { result ->
                when (result) {
                    is TaskAnalyzeSyncResult.Synced -> {
                        val nextRetry = Observable.defer {
                            retryTaskAnalyzeSyncWhilePending(idUser, idTask, remainingRetryCount - 1)
                        }
                        // Only an update emits true, so an unchanged sync triggers no extra
                        // contents read but still counts as a retry.
                        if (result.updated) {
                            Observable.just(true).concatWith(nextRetry)
                        } else {
                            nextRetry
                        }
                    }

                    // A failed retry ends the chain with no further attempts.
                    TaskAnalyzeSyncResult.Failed -> Observable.empty()
                }
            }
    }

    /**
     * Builds status entries for each test and concatenates them; a null test_list gives an empty
     * list, and a missing id_test is passed on as an empty string.
     */
    private fun buildContentList(
        bookContent: BooksContentsAllResponse,
        isMyWord: Boolean,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel> {
        return bookContent.test_list?.flatMap { test ->
            val idTest = test.id_test ?: ""
            val level = test.part_list
            val bridgeList = test.overview?.bridge_list ?: emptyList()
            contentsRep.createContentsStatusViewModel(
                idTest,
                level,
                bridgeList,
                isMyWord,
                task
            )
        } ?: emptyList()
    }

    fun beginUseCase(idBook: String, isFourSkills: Boolean, idArticle: String?, task: TaskDetailResponse?) {
        val userBasic = accountRep.readSharedUserBasicResponse()
        // Without a stored user basic response, nothing is loaded.
        val idUser = userBasic?.id_user ?: return

        if (idBook == "myWord") {
            Observable.fromCallable { myWordUseCase.getBooksContentsAllResponse() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { bookContent ->
                        store.commitBookContent(bookContent)
                        store.commitContentList(buildContentList(bookContent, true, task))
                    }, { logError(it) }
                ).addTo(disposables)
        } else {
            // The cache is read here only to collect distinct test ids; with no cache or no ids,
            // the status sync is skipped.
            val idTestList = bookRep.syncGetContentsAllCache(
                idBook, task?.id_class,
                task?.task_info?.id_task, isFourSkills, idArticle
            )?.test_list?.mapNotNull { it.id_test }?.distinct() ?: emptyList()

            val statusSync = if (idTestList.isNotEmpty()) {
                bookRep.findUpdatedStatus(idUser, idBook, idTestList)
                    .onErrorReturn { false }
            } else {
                Observable.just(false)
            }

            val taskInfo = task?.task_info
            val taskStatusSync = if (taskInfo != null && taskInfo.need_new_study) {
                taskAnalyzeSyncWithBoundedRetry(idUser, taskInfo.id_task)
            } else {
                Observable.just(false)
            }

            // The status result is discarded; flatMap only makes the cold task sync start after
            // the status sync has emitted.
            statusSync
                .flatMap { taskStatusSync }
                .observeOn(Schedulers.io())
                .switchMap {
                    bookRep.readContentsAll(idUser, idBook, task?.id_class, task?.task_info?.id_task, isFourSkills, idArticle)
                        // Emit the cached contents first, then the loaded ones.
                        .startWith(ObservableSource<BooksContentsAllResponse> { emitter ->
                            bookRep.syncGetContentsAllCache(
                                idBook, task?.id_class, task?.task_info?.id_task,
                                isFourSkills, idArticle
                            )?.let { emitter.onNext(it) }
                            // Completing even when no cache exists lets readContentsAll start
                            // right after.
                            emitter.onComplete()
                        })
                        .distinctUntilChanged()
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { bookContent ->
                        store.commitBookContent(bookContent)
                        store.commitContentList(buildContentList(bookContent, false, task))
                    }, { logError(it) }
                ).addTo(disposables)
        }

    }

    /**
     * Retry limits for the task analysis sync: the number of extra attempts and the delay before
     * each.
     */
    companion object {
        private const val TASK_ANALYZE_SYNC_MAX_RETRY_COUNT = 3
        private const val TASK_ANALYZE_SYNC_RETRY_INTERVAL_MILLIS = 2_000L
    }
}
