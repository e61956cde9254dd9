/*
 * On a LoadHistoryRecordAction, looks up the test record, fetches its unique keys, then gets
 * question data from the my-word repository or, for other tests, from the book repository using
 * the shared user's id. The response is wrapped in a StudyContentsRecommendFactorySource, cached
 * in the contents repository, and the record is read again and committed to the store. A missing
 * record or a failed key or book load commits an error instead.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class HistoryRecordUseCase(
    private val recordRep: RecordRepository,
    private val myWordRep: MyWordRepository,
    private val accountRep: AccountRepository,
    private val contentsRep: ContentsRepository,
    private val bookRep: BookRepository,
    private val store: HistoryRecordStore,
    dispatcher: FluxDispatcher
) {

    /**
     * Holds the key-lookup subscriptions; it is public so the owner can dispose them.
     */
    val disposables = CompositeDisposable()

    init {
        // Registration happens at construction, so actions are handled as soon as the use case
        // exists.
        dispatcher.register(LoadHistoryRecordAction::class) { action ->
            loadContentsQuestionsByRecordId(action.recordId)
        }
    }

    private fun getContentsQuestions(entity: TestRecordEntity, uniqueKeys: List<String>, isMyWordTest: Boolean) {
        // The my-word branch is synchronous and has no error path of its own.
        if (isMyWordTest) {
            setContentsRecommendFactorySourceCache(
                entity,
                myWordRep.getBookQuestionsResponse(uniqueKeys)
            )
        } else {
            // With no shared user basic response, nothing is loaded and neither a record nor an
            // error is committed.
            accountRep.readSharedUserBasicResponse()
                ?.let { userBasicResponse ->
                    bookRep.findContentsQuestions(
                        userBasicResponse.id_user ?: "", uniqueKeys,
                        0,
                        false,
                        1,
                        entity.id_record,
                        object : BasicDataSource.Callback<UserRecommendedQuestionResponse> {
                            override fun onSuccess(response: UserRecommendedQuestionResponse) {
                                // The cache is set and the record committed before content
                                // statuses are updated.
                                setContentsRecommendFactorySourceCache(entity, response)
                                // An empty status list skips the local update entirely.
                                if (response.content_status_list.isNotEmpty()) {
                                    contentsRep.updateLocalContentStatus(response.content_status_list)
                                }
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                store.commitError()
                            }
                        })
                }
        }
    }

    private fun loadContentsQuestionsByRecordId(recordId: String) {
        // The elvis branch runs only when findById returns null, since addTo yields a non-null
        // result.
        recordRep.findById(recordId)?.let { record ->
            val isMyWordTest = myWordRep.isMyWordTestId(record.id_test)
            // isMyWordTest, derived from the record's id_test, picks both the key lookup and the
            // question source.
            recordRep.findUniqueKeysByIdRecord(recordId, isMyWordTest).subscribe({ uniqueKeys ->
                getContentsQuestions(record, uniqueKeys, isMyWordTest)
            }, {
                store.commitError()
            }).addTo(disposables)
        } ?: store.commitError()
    }

    /**
     * test_type comes from the first question, or is null when question_list is null or empty.
     */
    private fun setContentsRecommendFactorySourceCache(entity: TestRecordEntity, result: UserRecommendedQuestionResponse) {
        contentsRep.setContentsRecommendFactorySourceCache(StudyContentsRecommendFactorySource(
            result,
            result.question_list?.firstOrNull()?.test_type,
            false,
            true
        ))
        // The record is read again by id rather than committing the passed entity; if it is gone,
        // nothing is committed.
        recordRep.findById(entity.id_record)?.let {
            store.commitRecord(it)
        }
    }
}
