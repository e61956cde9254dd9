/*
 * Manages hand-entered study time records. Each save, update or delete first adjusts the
 * per-content study time totals through SyncManageContentsStatusUseCase, then stores or removes
 * the record and reports back to the injected activity. Saves and updates run synchronously and
 * call onSuccessSaveRecord directly. Deletion and image upload run through UseCaseHandler, with
 * callbacks that send success or error to the view.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils

import java.io.File
import java.util.Date

class StudyTimeRecordPresenter(
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mSendImageToS3UseCase: SendImageToS3UseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mDeleteRecordByIdUseCase: DeleteRecordByIdUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    // View
    private lateinit var mView: StudyTimeRecordActivity

    /**
     * Must be called before any other method, because every path ends by calling the lateinit view
     * and would throw without it.
     */
    fun inject(view: StudyTimeRecordActivity) {
        mView = view
    }

    fun saveRecord(bookdetail: BookDetailResponse?, exam: BookDetailExam?, task: TaskDetailResponse?, memo: String?, studiedTimeSeconds: Double?, imagePath: String?, date: Date, context: Context) {

        // Without a task, the test id and book name come from the exam and book detail, and become
        // empty strings when those are null.
        var id_test = exam?.id_test ?: ""
        var name_book = bookdetail?.name_book ?: ""

        // A task replaces both values with its own task_info, so a task-based record is totalled
        // under the task's test and book.
        if (task != null) {
            id_test = task.task_info.id_test
            name_book = task.task_info.name_book
        }

        val id_taks = if (task != null) {
            task.task_info.id_task
        } else {
            null
        }

        // A null duration counts as 0, and fractions are truncated, so 125.9 seconds adds 125 to
        // the total for that date.
        mSyncManageContentsStatusUseCase.updateHandRecordStudyTime(id_taks, id_test, name_book, (studiedTimeSeconds
            ?: 0.0).toInt(), date)

        // task?.id_class passes a class id only when a task is present.
        val record = mSyncManageRecordUseCase.saveHandRecord(bookdetail, exam, task, task?.id_class, memo, studiedTimeSeconds, imagePath, date, context)
        mView.onSuccessSaveRecord(record)
    }

    fun updateRecord(oldRecord: TestRecordEntity, memo: String?, studiedTimeSeconds: Double?, imagePath: String?, date: Date, context: Context) {
        // Totals are kept per day. When an edit moves the record to another day, the old seconds
        // are subtracted from the old date and the new seconds are added to the new date.
        if (CommonUtils.convertDateToDayString(oldRecord.create_at) != CommonUtils.convertDateToDayString(date)) {
            mSyncManageContentsStatusUseCase.updateHandRecordStudyTime(
                oldRecord.id_task,
                oldRecord.id_test,
                oldRecord.name_book,
                -oldRecord.consume_time.toInt(),
                oldRecord.create_at
            )
            mSyncManageContentsStatusUseCase.updateHandRecordStudyTime(
                oldRecord.id_task,
                oldRecord.id_test,
                oldRecord.name_book,
                (studiedTimeSeconds ?: 0.0).toInt(),
                date
            )
        } else {
            // On the same day only the difference is applied: changing 600 to 900 seconds adds
            // 300, and changing 900 to 600 adds -300.
            mSyncManageContentsStatusUseCase.updateHandRecordStudyTime(
                oldRecord.id_task,
                oldRecord.id_test,
                oldRecord.name_book,
                (studiedTimeSeconds ?: 0.0).toInt() - oldRecord.consume_time.toInt(),
                date
            )
        }
        // Totals above reuse the old record's task, test and book. Only memo, time, image and date
        // are passed here as new values.
        val record = mSyncManageRecordUseCase.updateHandRecord(oldRecord, memo, studiedTimeSeconds, imagePath, date, context)
        mView.onSuccessSaveRecord(record)
    }

    fun deleteRecord(record: TestRecordEntity) {
        // The study time total is reduced only in onSuccess, so a failed deletion leaves the
        // totals unchanged.
        mUseCaseHandler.execute(
            mDeleteRecordByIdUseCase, DeleteRecordByIdUseCase.RequestValues(record.id_record),
            object : UseCase.UseCaseCallback<DeleteRecordByIdUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteRecordByIdUseCase.ResponseValue) {
                    // 演習書の勉強時間を削除
                    mSyncManageContentsStatusUseCase.deleteHandRecordStudyTime(record)
                    mView.onSuccessDeleteRecord()
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorDeleteRecord()
                }
            })
    }

    /**
     * Uploads the image for the given book with the request's third flag set to true, and passes
     * the resulting URL to the view on success.
     */
    fun sendImageToS3(id_book:String, image: File) {
        mUseCaseHandler.execute(
            mSendImageToS3UseCase, SendImageToS3UseCase.RequestValues(id_book,image,true),
            object : UseCase.UseCaseCallback<SendImageToS3UseCase.ResponseValue> {
                override fun onSuccess(response: SendImageToS3UseCase.ResponseValue) {
                    mView.onSuccessSendImageToS3(response.url)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorSendImageToS3()
                }
            })
    }
}
