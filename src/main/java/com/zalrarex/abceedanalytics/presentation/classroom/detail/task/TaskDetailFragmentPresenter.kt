/*
 * Coordinates a class task's detail screen: it loads the task's records in a way chosen by task
 * type, resubmits records, fetches question contents for a record and builds study and
 * daily-acquire models. Most work goes through mUseCaseHandler, whose callbacks pass results or
 * errors to TaskDetailFragment. A few lookups call sync use cases and return their values
 * directly. Multi-step flows nest their callbacks, so each step starts only after the one before
 * it succeeds. inject must be called before any method that reaches the view.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetFreeWritingTaskRecordAction
import com.zalrarex.abceedanalytics.domain.usecase.record.GetQuizRecordListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CrashReporter

/**
 * Takes every use case it calls as a constructor parameter, so the presenter holds no data of its
 * own apart from the attached view.
 */
class TaskDetailFragmentPresenter constructor(
    val mSendQuizRecordUseCase: SendQuizRecordUseCase,
    val mGetQuizRecordListUseCase: GetQuizRecordListUseCase,
    val mGetTaskAcquireStatusUseCase: GetTaskAcquireStatusUseCase,
    val mRecordDetailUsecase: GetRecordDetailUseCase,
    val mRecordDetailListUseCase: GetRecordDetailListUseCase,
    val mReSubmitTaskRecordUseCase: ReSubmitTaskRecordUseCase,
    val mTaskRecordUsecase: GetTaskRecordUseCase,
    val accountUsecase: SyncAccountManageUseCase,
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mGetUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    val mFindContentsQuestionsUseCase: FindContentsQuestionsUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mSyncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val mGetTaskDetailUseCase: GetTaskDetailUseCase,
    val mUseCaseHandler: UseCaseHandler,
    val dispatcher: FluxDispatcher
) {

    /**
     * Set only by inject. Because it is lateinit, a callback that reaches it before inject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: TaskDetailFragment

    fun inject(view: TaskDetailFragment) {
        this.mView = view
    }

    /**
     * Tags crash reports with the task id, then sends an action to the dispatcher. Nothing is
     * returned or passed to mView here; the outcome travels through the dispatcher.
     */
    fun getFreeWritingTaskRecords(idTask: String) {
        CrashReporter.setContentId("taskId: $idTask")
        GetFreeWritingTaskRecordAction(idTask).sendTo(dispatcher)
    }

    /**
     * May be null, and callers must handle that case.
     */
    fun getAccountInfo(): AccountInfo? {
        return this.accountUsecase.accountInfo
    }

    /**
     * Tags crash reports with both ids and then picks a path by task_type. ACQUIRE and MOCK_EXAM
     * read records synchronously by task id. QUIZ fetches through the handler. Any other value
     * falls to the last branch, the only one that uses id_book and img_url.
     */
    fun loadTaskRecords(id_book: String, id_task: String, img_url: String, task_type: Int, test_type: String?) {
        CrashReporter.setContentId("taskId: $id_task, bookId: $id_book")
        // Both ACQUIRE and MOCK_EXAM share this synchronous path, so their records reach the view
        // before this method returns.
        if (task_type == TaskType.ACQUIRE.rawValue || task_type == TaskType.MOCK_EXAM.rawValue) {
            val records = this.mSyncManageRecordUseCase.findByTaskId(id_task)
            this.mView.onSuccessLoadAcquireRecords(records, test_type)
        } else if (task_type == TaskType.QUIZ.rawValue) {
            val values = GetQuizRecordListUseCase.RequestValues(id_task)
            this.mUseCaseHandler.execute(this.mGetQuizRecordListUseCase, values, object : UseCase.UseCaseCallback<GetQuizRecordListUseCase.ResponseValue> {
                override fun onSuccess(response: GetQuizRecordListUseCase.ResponseValue) {
                    // Keeps only records whose has_finished is exactly 1. For flags [1, 0, 1], two
                    // records remain, in their original order.
                    val newRecords = response.records.filter { if (it.has_finished == 1) true else false }
                    // The converted list is built from the filtered list, so testResults and
                    // newRecords have the same length and the view can pair them by index.
                    val testResults = newRecords.map { it.convertToOldModel() }
                    mView.onSuccessLoadTaskRecords(testResults, newRecords, test_type)
                }

                // A failure here sends nothing to the view.
                override fun onError(errorType: UseCaseErrorType) {
                }

            })

        } else {
            val values = GetTaskRecordUseCase.RequestValues(id_book, id_task, img_url)
            this.mUseCaseHandler.execute(this.mTaskRecordUsecase, values, object : UseCase.UseCaseCallback<GetTaskRecordUseCase.ResponseValue> {
                override fun onSuccess(response: GetTaskRecordUseCase.ResponseValue) {
                    // Each converted result sits at the same index as its source in
                    // response.results, and the view receives both lists.
                    val oldResults = response.results.map { it.convertToOldModel() }
                    mView.onSuccessLoadTaskRecords(oldResults, response.results, test_type)
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
        }
    }

    /**
     * Synchronous local lookup by record id. It returns null when the use case finds nothing.
     */
    fun findContentRecordById(id_record: String): TestRecordEntity? {
        return mSyncManageRecordUseCase.findById(id_record)
    }

    /**
     * Reports through the same onSuccessReSubmitTask and onErrorReSubmitTask callbacks as
     * reSubmitTask, so the view handles both flows alike.
     */
    fun sendQuizRecord(id_record: String) {
        val values = SendQuizRecordUseCase.RequestValues(id_record)
        this.mUseCaseHandler.execute(this.mSendQuizRecordUseCase, values, object : UseCase.UseCaseCallback<SendQuizRecordUseCase.ResponseValue> {
            override fun onSuccess(response: SendQuizRecordUseCase.ResponseValue) {
                mView.onSuccessReSubmitTask(response.response)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorReSubmitTask()
            }

        })
    }

    /**
     * Runs three steps in order: fetch the record detail, fetch the details of its listed items,
     * then resubmit using both results and taskDetail. If any step fails, onErrorReSubmitTask is
     * called once and the later steps never start.
     */
    fun reSubmitTask(id_record: Int, taskDetail: TaskDetailResponse) {
        val values = GetRecordDetailUseCase.RequestValues(id_record)
        this.mUseCaseHandler.execute(this.mRecordDetailUsecase, values, object : UseCase.UseCaseCallback<GetRecordDetailUseCase.ResponseValue> {
            override fun onSuccess(response: GetRecordDetailUseCase.ResponseValue) {
                val detail = response.detail
                // A null detail.list becomes an empty id list, so the second step still runs.
                // Items with ids 3 and 5 give [3, 5].
                val firstList = ArrayList((detail.list?.map { it.id } ?: mutableListOf()))
                val values = GetRecordDetailListUseCase.RequestValues(firstList)
                mUseCaseHandler.execute(mRecordDetailListUseCase, values, object : UseCase.UseCaseCallback<GetRecordDetailListUseCase.ResponseValue> {
                    override fun onSuccess(response: GetRecordDetailListUseCase.ResponseValue) {
                        // detail comes from the first step and response.datas from the second. The
                        // inner response shadows the outer one.
                        val values = ReSubmitTaskRecordUseCase.RequestValues(detail, response.datas, taskDetail)
                        mUseCaseHandler.execute(mReSubmitTaskRecordUseCase, values, object : UseCase.UseCaseCallback<ReSubmitTaskRecordUseCase.ResponseValue> {
                            override fun onSuccess(response: ReSubmitTaskRecordUseCase.ResponseValue) {
                                mView.onSuccessReSubmitTask(response.res)
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                mView.onErrorReSubmitTask()
                            }
                        })
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorReSubmitTask()
                    }
                })
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorReSubmitTask()
            }
        })
    }

    /**
     * Passes every argument unchanged to the use case. Only a successful result reaches the view.
     */
    fun loadTaskAcquireStatus(id_test: String, num_parts: List<Int>, start_num_question: Int, end_num_question: Int, amount_question: Int, task: TaskDetail) {
        val values = GetTaskAcquireStatusUseCase.RequestValues(id_test, num_parts, start_num_question, end_num_question, amount_question, task)
        this.mUseCaseHandler.execute(this.mGetTaskAcquireStatusUseCase, values, object : UseCase.UseCaseCallback<GetTaskAcquireStatusUseCase.ResponseValue> {
            override fun onSuccess(response: GetTaskAcquireStatusUseCase.ResponseValue) {
                mView.onLoadAcquireStatus(response.status)
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    /**
     * Resolves the record into unique keys and then loads the questions for those keys. A failure
     * at either step goes to onErrorGetContentsQuestions.
     */
    fun getContentsQuestionsByRecord(record: TestRecordEntity) {
        val values = GetUniqueKeyByRecordUseCase.RequestValues(record, false)
        mUseCaseHandler.execute(mGetUniqueKeyByRecordUseCase, values, object : UseCase.UseCaseCallback<GetUniqueKeyByRecordUseCase.ResponseValue> {
            override fun onSuccess(response: GetUniqueKeyByRecordUseCase.ResponseValue) {
                // An empty key list counts as an error and stops here, so the find step is never
                // called with no keys.
                if (response.unique_key_list.isEmpty()) {
                    mView.onErrorGetContentsQuestions()
                    return
                }
                // record is passed along so that the find step can relate the questions to it. The
                // view later receives this same record together with the questions.
                val findValues = FindContentsQuestionsUseCase.RequestValues(response.unique_key_list, false, record = record)
                mUseCaseHandler.execute(mFindContentsQuestionsUseCase, findValues, object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
                    override fun onSuccess(response: FindContentsQuestionsUseCase.ResponseValue) {
                        mView.onSuccessGetContentsQuestions(record, response.res)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorGetContentsQuestions()
                    }
                })
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorGetContentsQuestions()
            }
        })
    }

    /**
     * Forwards isConfirmTest before isResult, which is the reverse of this method's parameter
     * order. Keep that mapping if either signature changes.
     */
    fun createContentsFactoryFromRecommendResponse(res: UserRecommendedQuestionResponse, test_type: String?, isResult: Boolean, isConfirmTest: Boolean): StudyContentsFactory {
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(
            res, test_type, isConfirmTest, isResult, mMyWordUseCase
        )
    }

    // has_contents values 1 through 7 mean the task has contents
    fun isContentsAvailable(taskDetail: TaskDetailResponse): Boolean {
        // A has_contents value of 0, 8 or a negative number gives false.
        return if (taskDetail.task_info.has_contents in 1..7) true else false
    }

    /**
     * idTask defaults to null and is forwarded as it is. The whole model comes from the sync use
     * case.
     */
    fun createDailyAcquireDatas(range: DateRangeType, idTestList: Array<String>, sumAmountQuestion: Int, latestAcquiredQuestion: Int, idTask: String? = null): AcquiresSummaryViewModel {
        return mSyncGetDailyAcquireUseCase.createDailyAcquireDatas(range, idTestList, sumAmountQuestion, latestAcquiredQuestion, idTask)
    }

    /**
     * Shows the task detail first and then starts getContentsQuestionsByRecord, so the view has
     * the task before the questions arrive. If the task detail fails, the contents-question error
     * is reported and the questions are never fetched.
     */
    fun getTaskAndContentsQuestionsByRecord(id_class: String, id_task: String, record: TestRecordEntity) {
        val values = GetTaskDetailUseCase.RequestValues(id_class, id_task)
        mUseCaseHandler.execute(mGetTaskDetailUseCase, values, object : UseCase.UseCaseCallback<GetTaskDetailUseCase.ResponseValue> {
            override fun onSuccess(response: GetTaskDetailUseCase.ResponseValue) {
                mView.onSuccessLoadTaskDetail(response.res)
                getContentsQuestionsByRecord(record)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorGetContentsQuestions()
            }
        })
    }
}
